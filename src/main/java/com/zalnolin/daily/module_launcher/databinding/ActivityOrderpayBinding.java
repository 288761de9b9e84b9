/*
 * Wraps the order-pay layout with no child views bound by ID, so the object carries only its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which checks the root and
 * casts it.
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

public final class ActivityOrderpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOrderpayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_orderpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderpayBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports by name. A root of
    // another class still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOrderpayBinding((ConstraintLayout) rootView);
  }
}
