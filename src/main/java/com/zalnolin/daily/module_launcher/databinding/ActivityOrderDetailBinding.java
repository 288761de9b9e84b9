/*
 * Maps the views of R.layout.activity_order_detail onto typed, final fields. The inflate methods
 * produce the view tree and forward its root to bind. bind resolves twenty-one required children
 * by id, one after another, and builds the object only if none is missing; otherwise it throws,
 * naming the first absent id. The root is a ConstraintLayout, and the children are one
 * RelativeLayout, one ConstraintLayout, three LinearLayouts and sixteen TextViews, with no
 * editable fields.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * Every instance comes from bind, so each public field refers to a view that was present under the
 * root when bind ran.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final LinearLayout clPay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvEnsureDetail;

  @NonNull
  public final TextView tvGotoAddr;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedCash;

  @NonNull
  public final TextView tvNeedEnsure;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUsernameNum;

  /**
   * Only bind calls this constructor, and only after confirming that each argument is non-null.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull LinearLayout clOrder, @NonNull LinearLayout clPay, @NonNull LinearLayout llTop,
      @NonNull TextView tvAddr, @NonNull TextView tvAppointTime, @NonNull TextView tvCashDetail,
      @NonNull TextView tvEnsureDetail, @NonNull TextView tvGotoAddr,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvName, @NonNull TextView tvNeedCash,
      @NonNull TextView tvNeedEnsure, @NonNull TextView tvNum, @NonNull TextView tvOrderPay,
      @NonNull TextView tvPayCount, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmit, @NonNull TextView tvUsernameNum) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.llTop = llTop;
    this.tvAddr = tvAddr;
    this.tvAppointTime = tvAppointTime;
    this.tvCashDetail = tvCashDetail;
    this.tvEnsureDetail = tvEnsureDetail;
    this.tvGotoAddr = tvGotoAddr;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvNeedCash = tvNeedCash;
    this.tvNeedEnsure = tvNeedEnsure;
    this.tvNum = tvNum;
    this.tvOrderPay = tvOrderPay;
    this.tvPayCount = tvPayCount;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvUsernameNum = tvUsernameNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not resolved into
   * LayoutParams.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater but applied by hand below, while parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is declared before the block, its last
    // value survives a break and identifies the missing view.
    int id;
    // A null from any lookup breaks out of this block, jumping past the return to the exception
    // below.
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing:
      // cl_address is checked first and tv_username_num last.
      id = R.id.cl_address;
      RelativeLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_order;
      LinearLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      LinearLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_cash_detail;
      TextView tvCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDetail == null) {
        break missingId;
      }

      id = R.id.tv_ensure_detail;
      TextView tvEnsureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureDetail == null) {
        break missingId;
      }

      id = R.id.tv_goto_addr;
      TextView tvGotoAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAddr == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_cash;
      TextView tvNeedCash = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCash == null) {
        break missingId;
      }

      id = R.id.tv_need_ensure;
      TextView tvNeedEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedEnsure == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_username_num;
      TextView tvUsernameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clAddress, clBottom,
          clOrder, clPay, llTop, tvAddr, tvAppointTime, tvCashDetail, tvEnsureDetail, tvGotoAddr,
          tvInfoTitle, tvName, tvNeedCash, tvNeedEnsure, tvNum, tvOrderPay, tvPayCount, tvPhone,
          tvStatus, tvSubmit, tvUsernameNum);
    }
    // getResourceName maps the numeric id to its full name; a missing tv_status, for instance,
    // yields a name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so any mismatch between these fields and the layout shows up the
    // moment the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
