/*
 * Holds typed references to a LinearLayout row and its five TextViews tv_l1 to tv_l5 from
 * layout_include_order_line_item. It can be inflated on its own, and LayoutIncludeOrderBinding
 * also reaches it by passing the included row's root to bind. bind requires all five ids and stops
 * at the first missing one.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class LayoutIncludeOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvL4;

  @NonNull
  public final TextView tvL5;

  private LayoutIncludeOrderLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvL1,
      @NonNull TextView tvL2, @NonNull TextView tvL3, @NonNull TextView tvL4,
      @NonNull TextView tvL5) {
    this.rootView = rootView;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvL4 = tvL4;
    this.tvL5 = tvL5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attachToParent true needs a non-null
   * parent, or addView throws.
   */
  @NonNull
  public static LayoutIncludeOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeOrderLineItemBinding bind(@NonNull View rootView) {
    // Lookups run from tv_l1 to tv_l5. id holds the current one, so when tv_l3 is absent the
    // message names tv_l3 and tv_l4 and tv_l5 are skipped.
    int id;
    missingId: {
      id = R.id.tv_l1;
      TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_l4;
      TextView tvL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvL4 == null) {
        break missingId;
      }

      id = R.id.tv_l5;
      TextView tvL5 = ViewBindings.findChildViewById(rootView, id);
      if (tvL5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When called from LayoutIncludeOrderBinding, the root is
      // the view found under include_my_order_details, so that include's root type has to match.
      return new LayoutIncludeOrderLineItemBinding((LinearLayout) rootView, tvL1, tvL2, tvL3, tvL4,
          tvL5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
