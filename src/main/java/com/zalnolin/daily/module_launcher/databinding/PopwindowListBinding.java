/*
 * Wraps an inflated popwindow_list layout whose root is itself a RecyclerView, exposing that view
 * as recyPopPower. Inflate builds the view and hands it to bind, which wraps it after a null check
 * and needs no child lookup.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class PopwindowListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyPopPower;

  private PopwindowListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyPopPower) {
    this.rootView = rootView;
    this.recyPopPower = recyPopPower;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListBinding bind(@NonNull View rootView) {
    // The only check in bind, because no child has to be found.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView recyPopPower = (RecyclerView) rootView;

    // rootView and recyPopPower end up as the same object.
    return new PopwindowListBinding((RecyclerView) rootView, recyPopPower);
  }
}
