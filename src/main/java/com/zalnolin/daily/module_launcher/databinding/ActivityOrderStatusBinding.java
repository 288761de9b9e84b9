/*
 * Turns the order-status layout into one object holding typed references to its views. inflate
 * builds the view tree from R.layout.activity_order_status. bind then looks up thirteen child
 * views by ID and passes them, with the root, to the private constructor. Callers read fields
 * instead of repeating ID lookups. bind either returns a binding whose fields are all non-null or
 * throws, naming the first absent ID in lookup order.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityOrderStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout it was
   * cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvDeliverPrice;

  @NonNull
  public final TextView tvDeliverPriceTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * view. The constructor itself stores its arguments without any checks.
   */
  private ActivityOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clOrderInfo, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvButton3,
      @NonNull TextView tvDeliverPrice, @NonNull TextView tvDeliverPriceTitle,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clOrderInfo = clOrderInfo;
    this.rvGoodsList = rvGoodsList;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvDeliverPriceTitle = tvDeliverPriceTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // used to build the root's layout params, and attaching happens in the separate step below.
    // Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing view fails after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id first and then searches below rootView; the first null result breaks out
    // of the block. Because of this order, when several views are absent only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_button_1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button_2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_button_3;
      TextView tvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tv_deliver_price;
      TextView tvDeliverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverPrice == null) {
        break missingId;
      }

      id = R.id.tv_deliver_price_title;
      TextView tvDeliverPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityOrderStatusBinding((ConstraintLayout) rootView, clAddress, clBottom,
          clOrderInfo, rvGoodsList, tvButton1, tvButton2, tvButton3, tvDeliverPrice,
          tvDeliverPriceTitle, tvOrderNo, tvOrderNoTitle, tvStatus, tvTitle);
    }
    // Example: if cl_address exists but cl_bottom does not, id still holds R.id.cl_bottom. The
    // message then ends with the full resource name in package:id/cl_bottom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
