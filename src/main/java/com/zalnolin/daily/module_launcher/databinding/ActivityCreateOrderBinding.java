/*
 * Holds typed references to the twenty required views of the activity_create_order layout, which
 * has a ConstraintLayout root: four ConstraintLayouts, a FrameLayout, an ImageView, a RecyclerView
 * and thirteen TextViews. The inflate overloads create the view tree and pass it to bind. bind
 * finds every view by id, stops at the first absent one with a NullPointerException, and otherwise
 * hands all twenty to the private constructor. Each lookup searches the tree, so holding on to the
 * returned binding avoids repeating those twenty searches.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view object that bind received, not a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final FrameLayout flAddr;

  @NonNull
  public final ImageView ivGoAddress;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAddAddr;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvDeliverPrice;

  @NonNull
  public final TextView tvDeliverPriceTitle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvNameTel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPayPrice;

  /**
   * Takes the root first, then the views in the same order as the fields and as the lookups in
   * bind. Thirteen parameters share the type TextView, so swapping two of them would still compile
   * but leave a field pointing at the wrong view.
   */
  private ActivityCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCoupons, @NonNull ConstraintLayout clOrderInfo,
      @NonNull FrameLayout flAddr, @NonNull ImageView ivGoAddress,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvAddAddr, @NonNull TextView tvAddr,
      @NonNull TextView tvCancel, @NonNull TextView tvCoupons, @NonNull TextView tvCouponsTitle,
      @NonNull TextView tvDeliverPrice, @NonNull TextView tvDeliverPriceTitle,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvGoBuy, @NonNull TextView tvNameTel,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clCoupons = clCoupons;
    this.clOrderInfo = clOrderInfo;
    this.flAddr = flAddr;
    this.ivGoAddress = ivGoAddress;
    this.rvGoodsList = rvGoodsList;
    this.tvAddAddr = tvAddAddr;
    this.tvAddr = tvAddr;
    this.tvCancel = tvCancel;
    this.tvCoupons = tvCoupons;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvDeliverPriceTitle = tvDeliverPriceTitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoBuy = tvGoBuy;
    this.tvNameTel = tvNameTel;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayPrice = tvPayPrice;
  }

  /**
   * Narrows the View that ViewBinding declares to ConstraintLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching, which returns a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. When attachToParent is true, the root is added by the
    // explicit addView below, which needs parent to be non-null. Passing the parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The assignment casts the result to ConstraintLayout, so a view of another class with this
      // id throws ClassCastException.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupons;
      ConstraintLayout clCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clCoupons == null) {
        break missingId;
      }

      id = R.id.cl_order_info;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.fl_addr;
      FrameLayout flAddr = ViewBindings.findChildViewById(rootView, id);
      if (flAddr == null) {
        break missingId;
      }

      id = R.id.iv_go_address;
      ImageView ivGoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAddress == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_add_addr;
      TextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_title;
      TextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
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

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_name_tel;
      TextView tvNameTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTel == null) {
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

      // Last of the twenty lookups; control reaches the constructor call only after every one of
      // them has found its view.
      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. The cast requires the
      // layout root to be a ConstraintLayout.
      return new ActivityCreateOrderBinding((ConstraintLayout) rootView, clAddress, clBottom,
          clCoupons, clOrderInfo, flAddr, ivGoAddress, rvGoodsList, tvAddAddr, tvAddr, tvCancel,
          tvCoupons, tvCouponsTitle, tvDeliverPrice, tvDeliverPriceTitle, tvDiscountPrice, tvGoBuy,
          tvNameTel, tvOrderNo, tvOrderNoTitle, tvPayPrice);
    }
    // Reached only by a break. For example, if tv_coupons is missing, the ten lookups before it
    // succeed, id holds R.id.tv_coupons, and getResourceName turns it into the name shown in the
    // message. If several views are missing, only the first in lookup order is reported, so adding
    // that one may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
