/*
 * Wraps an inflated order_logistics layout with references to its LinearLayout root, one
 * RecyclerView, five TextViews and one ImageView. Inflate creates the view tree and hands the root
 * to bind. Bind resolves the seven children by id in a fixed order and stops at the first one it
 * cannot find. A missing child becomes a NullPointerException that names the resource, so a
 * finished binding always has every field set. Callers reach the root only through getRoot, which
 * lets them place it in a window or parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class OrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView topCompany;

  @NonNull
  public final TextView topNumber;

  @NonNull
  public final TextView topNumberDelivery;

  @NonNull
  public final TextView topState;

  @NonNull
  public final TextView topStateDetail;

  @NonNull
  public final ImageView tvImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private OrderLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView topCompany, @NonNull TextView topNumber,
      @NonNull TextView topNumberDelivery, @NonNull TextView topState,
      @NonNull TextView topStateDetail, @NonNull ImageView tvImage) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topCompany = topCompany;
    this.topNumber = topNumber;
    this.topNumberDelivery = topNumberDelivery;
    this.topState = topState;
    this.topStateDetail = topStateDetail;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.order_logistics, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so a root
      // with no children fails here at the first id.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_company;
      TextView topCompany = ViewBindings.findChildViewById(rootView, id);
      if (topCompany == null) {
        break missingId;
      }

      id = R.id.top_number;
      TextView topNumber = ViewBindings.findChildViewById(rootView, id);
      if (topNumber == null) {
        break missingId;
      }

      id = R.id.top_number_delivery;
      TextView topNumberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (topNumberDelivery == null) {
        break missingId;
      }

      id = R.id.top_state;
      TextView topState = ViewBindings.findChildViewById(rootView, id);
      if (topState == null) {
        break missingId;
      }

      id = R.id.top_state_detail;
      TextView topStateDetail = ViewBindings.findChildViewById(rootView, id);
      if (topStateDetail == null) {
        break missingId;
      }

      id = R.id.tv_image;
      // Each typed assignment casts the found view, so a view of another class under one of these
      // ids throws ClassCastException instead of the missing-view error.
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new OrderLogisticsBinding((LinearLayout) rootView, rvList, topCompany, topNumber,
          topNumberDelivery, topState, topStateDetail, tvImage);
    }
    // For example, if rv_list and top_company are found but top_number is not, id is
    // R.id.top_number here, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/top_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
