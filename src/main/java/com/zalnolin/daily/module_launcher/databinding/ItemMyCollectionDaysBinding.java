/*
 * Wraps the item_my_collection_days layout, whose root is a RecyclerView and which exposes no
 * child fields. inflate builds the list, adds it to the parent only when attachToParent is true,
 * and passes it to bind, which checks it for null and casts it. Callers reach the list only
 * through getRoot.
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

public final class ItemMyCollectionDaysBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemMyCollectionDaysBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach by itself; the parent, if given, only supplies layout params for
    // the RecyclerView.
    View root = inflater.inflate(R.layout.item_my_collection_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionDaysBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a RecyclerView fails
    // at the cast on the return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyCollectionDaysBinding((RecyclerView) rootView);
  }
}
