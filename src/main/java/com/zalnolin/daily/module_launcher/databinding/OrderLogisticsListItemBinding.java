/*
 * Wraps an inflated order_logistics_list_item layout with references to its LinearLayout root, an
 * ImageView, two TextViews and two plain Views. Inflate builds the tree, and bind finds the five
 * children by id in a fixed order. If a child is missing, bind throws a NullPointerException
 * naming the first missing id; otherwise it returns a binding whose fields are never null and
 * never change.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class OrderLogisticsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpresSpot;

  @NonNull
  public final TextView tvExpressText;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * Typed as plain View, so any kind of widget under view_buttom_line passes the lookup without a
   * cast failure; the same holds for viewTopLine.
   */
  @NonNull
  public final View viewButtomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private OrderLogisticsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpresSpot, @NonNull TextView tvExpressText,
      @NonNull TextView tvExpressTime, @NonNull View viewButtomLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivExpresSpot = ivExpresSpot;
    this.tvExpressText = tvExpressText;
    this.tvExpressTime = tvExpressTime;
    this.viewButtomLine = viewButtomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the root returned is the layout's own root rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.order_logistics_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_expres_spot;
      // Returns null when the id is absent below the root or when rootView is not a ViewGroup, and
      // either case breaks out with this id.
      ImageView ivExpresSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivExpresSpot == null) {
        break missingId;
      }

      id = R.id.tv_express_text;
      TextView tvExpressText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressText == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.view_buttom_line;
      View viewButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new OrderLogisticsListItemBinding((LinearLayout) rootView, ivExpresSpot, tvExpressText,
          tvExpressTime, viewButtomLine, viewTopLine);
    }
    // For example, a tree missing only view_top_line passes the first four lookups and fails here,
    // with id equal to R.id.view_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
