/*
 * Holds typed references to a LinearLayout row with four TextViews from
 * layout_include_tools_line_item. It is either inflated directly or bound by
 * LayoutIncludeToolsBinding to the view found under include_tools_inner. bind checks the ids in a
 * fixed order and fails on the first absent one.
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

public final class LayoutIncludeToolsLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFootpoint;

  @NonNull
  public final TextView tvMyActivity;

  private LayoutIncludeToolsLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCollection, @NonNull TextView tvFootpoint,
      @NonNull TextView tvMyActivity) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCollection = tvCollection;
    this.tvFootpoint = tvFootpoint;
    this.tvMyActivity = tvMyActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeToolsLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeToolsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching, if requested, is done afterwards by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_include_tools_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeToolsLineItemBinding bind(@NonNull View rootView) {
    // Order of lookups is tv_address, tv_collection, tv_footpoint, tv_my_activity. If both
    // tv_collection and tv_my_activity are missing, only tv_collection is reported because the
    // block exits at the first failure.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_footpoint;
      TextView tvFootpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootpoint == null) {
        break missingId;
      }

      id = R.id.tv_my_activity;
      TextView tvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when reached from LayoutIncludeToolsBinding, this
      // constrains the root of the included layout.
      return new LayoutIncludeToolsLineItemBinding((LinearLayout) rootView, tvAddress, tvCollection,
          tvFootpoint, tvMyActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
