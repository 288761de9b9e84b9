/*
 * Wraps main_fragment_home2, whose ConstraintLayout root is the only view this holder exposes. No
 * child views are looked up. bind therefore only rejects a null root and casts it.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class MainFragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainFragmentHome2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHome2Binding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently, since casting null succeeds, and yield a
    // holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MainFragmentHome2Binding((ConstraintLayout) rootView);
  }
}
