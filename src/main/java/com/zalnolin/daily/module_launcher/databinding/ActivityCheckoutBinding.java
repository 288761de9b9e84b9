/*
 * Gives typed access to the views of the activity_checkout layout, including two included
 * sub-layouts that each get their own IncludeLayoutCheckoutBinding. Callers create it with
 * inflate, which inflates and then calls bind, or call bind on an existing tree whose root is a
 * LinearLayout. bind finds all twenty views below the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The two include ids are found as plain
 * views and handed to IncludeLayoutCheckoutBinding.bind before the remaining lookups continue.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCoupon;

  @NonNull
  public final TextView currentCouponTitle;

  @NonNull
  public final TextView currentPoint;

  @NonNull
  public final TextView currentPointTitle;

  /**
   * Holds the binding of the included layout, not its root view; views inside the include are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeLayoutCheckoutBinding includeWechat;

  @NonNull
  public final IncludeLayoutCheckoutBinding includeZfb;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivPoint;

  /**
   * line and line2 are typed as plain View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvCouponPay;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoDetail;

  @NonNull
  public final TextView tvPointPay;

  /**
   * Private so that only bind, after its null checks, can create an instance with every field
   * filled.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCoupon, @NonNull TextView currentCouponTitle,
      @NonNull TextView currentPoint, @NonNull TextView currentPointTitle,
      @NonNull IncludeLayoutCheckoutBinding includeWechat,
      @NonNull IncludeLayoutCheckoutBinding includeZfb, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivCoupon, @NonNull ImageView ivPoint,
      @NonNull View line, @NonNull View line2, @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlPoint, @NonNull TextView tvCash, @NonNull TextView tvCashDetail,
      @NonNull TextView tvCouponPay, @NonNull TextView tvNo, @NonNull TextView tvNoDetail,
      @NonNull TextView tvPointPay) {
    this.rootView = rootView;
    this.currentCoupon = currentCoupon;
    this.currentCouponTitle = currentCouponTitle;
    this.currentPoint = currentPoint;
    this.currentPointTitle = currentPointTitle;
    this.includeWechat = includeWechat;
    this.includeZfb = includeZfb;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivCoupon = ivCoupon;
    this.ivPoint = ivPoint;
    this.line = line;
    this.line2 = line2;
    this.rlCoupon = rlCoupon;
    this.rlPoint = rlPoint;
    this.tvCash = tvCash;
    this.tvCashDetail = tvCashDetail;
    this.tvCouponPay = tvCouponPay;
    this.tvNo = tvNo;
    this.tvNoDetail = tvNoDetail;
    this.tvPointPay = tvPointPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent is only used for layout params, and
    // addView attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id surfaces after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The last value stored in id is the one reported on a break. Example: if the four text views
    // before the includes are found but include_zfb is absent, id holds R.id.include_zfb when the
    // block exits.
    missingId: {
      id = R.id.current_coupon;
      TextView currentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (currentCoupon == null) {
        break missingId;
      }

      id = R.id.current_coupon_title;
      TextView currentCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentCouponTitle == null) {
        break missingId;
      }

      id = R.id.current_point;
      TextView currentPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentPoint == null) {
        break missingId;
      }

      id = R.id.current_point_title;
      TextView currentPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPointTitle == null) {
        break missingId;
      }

      id = R.id.include_wechat;
      // Fetched as a plain View because its structure is handled by
      // IncludeLayoutCheckoutBinding.bind; nothing here catches an exception from that call, so
      // one thrown inside it leaves this method unchanged.
      View includeWechat = ViewBindings.findChildViewById(rootView, id);
      if (includeWechat == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before later ids are checked, so
      // a later missing id discards it together with the exception.
      IncludeLayoutCheckoutBinding binding_includeWechat = IncludeLayoutCheckoutBinding.bind(includeWechat);

      id = R.id.include_zfb;
      View includeZfb = ViewBindings.findChildViewById(rootView, id);
      if (includeZfb == null) {
        break missingId;
      }
      IncludeLayoutCheckoutBinding binding_includeZfb = IncludeLayoutCheckoutBinding.bind(includeZfb);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_detail;
      TextView tvCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pay;
      TextView tvCouponPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPay == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_detail;
      TextView tvNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDetail == null) {
        break missingId;
      }

      id = R.id.tv_point_pay;
      TextView tvPointPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPay == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds have completed; the cast assumes the
      // root is a LinearLayout.
      return new ActivityCheckoutBinding((LinearLayout) rootView, currentCoupon, currentCouponTitle,
          currentPoint, currentPointTitle, binding_includeWechat, binding_includeZfb, ivArrow,
          ivArrow2, ivCoupon, ivPoint, line, line2, rlCoupon, rlPoint, tvCash, tvCashDetail,
          tvCouponPay, tvNo, tvNoDetail, tvPointPay);
    }
    // getResourceName converts the id left in id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
