/*
 * Binds the activity_rent_form layout to one final field per view: a ConstraintLayout root holding
 * two LinearLayout containers, three EditText inputs and fourteen TextViews. The inflate overloads
 * turn the layout resource into a view tree and pass it to bind, and bind can also be given a tree
 * inflated elsewhere. bind looks up all nineteen ids in declaration order and calls the private
 * constructor only after every lookup succeeds, so no binding with a missing view can exist.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * Holds references to views that belong to the inflated tree. The binding keeps no other state,
 * and its fields never change after construction.
 */
public final class ActivityRentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final LinearLayout clPay;

  /**
   * etName1 is found through the id et_name_1, while tvName1 comes from tv_name1. The field names
   * do not mirror the id spelling exactly, so trace each field through its lookup in bind rather
   * than guessing the id.
   */
  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etTime1;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsureDetail;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNeedCash;

  @NonNull
  public final TextView tvNeedEnsure;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores the references.
   */
  private ActivityRentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clOrder, @NonNull LinearLayout clPay, @NonNull EditText etName1,
      @NonNull EditText etPhone1, @NonNull EditText etTime1, @NonNull TextView tvCashDetail,
      @NonNull TextView tvDate, @NonNull TextView tvEnsureDetail, @NonNull TextView tvName1,
      @NonNull TextView tvNeedCash, @NonNull TextView tvNeedEnsure, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderPay, @NonNull TextView tvPayCount, @NonNull TextView tvPhone1,
      @NonNull TextView tvShop, @NonNull TextView tvShopTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.etName1 = etName1;
    this.etPhone1 = etPhone1;
    this.etTime1 = etTime1;
    this.tvCashDetail = tvCashDetail;
    this.tvDate = tvDate;
    this.tvEnsureDetail = tvEnsureDetail;
    this.tvName1 = tvName1;
    this.tvNeedCash = tvNeedCash;
    this.tvNeedEnsure = tvNeedEnsure;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPay = tvOrderPay;
    this.tvPayCount = tvPayCount;
    this.tvPhone1 = tvPhone1;
    this.tvShop = tvShop;
    this.tvShopTitle = tvShopTitle;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment. The caller
    // must add getRoot() to a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, the root still receives
    // layout parameters built for that parent's type.
    View root = inflater.inflate(R.layout.activity_rent_form, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps the value returned by inflate pointed at the layout root.
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit. Any failed lookup breaks out to the single error
    // path after the block, and the success path returns from inside it, so reaching the code
    // after the block always means a view was missing.
    missingId: {
      // Lookup order matters only for which id the error reports. If both tv_date and tv_time are
      // absent, tv_date is checked first and the message names it.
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

      id = R.id.et_name_1;
      EditText etName1 = ViewBindings.findChildViewById(rootView, id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_phone_1;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.et_time_1;
      EditText etTime1 = ViewBindings.findChildViewById(rootView, id);
      if (etTime1 == null) {
        break missingId;
      }

      id = R.id.tv_cash_detail;
      TextView tvCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDetail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ensure_detail;
      TextView tvEnsureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureDetail == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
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

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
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

      id = R.id.tv_phone1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting assumes the root of the bound tree is a ConstraintLayout. Binding a tree with
      // another root type fails with ClassCastException instead of the missing-view error.
      return new ActivityRentFormBinding((ConstraintLayout) rootView, clOrder, clPay, etName1,
          etPhone1, etTime1, tvCashDetail, tvDate, tvEnsureDetail, tvName1, tvNeedCash, tvNeedEnsure,
          tvOrderDetail, tvOrderPay, tvPayCount, tvPhone1, tvShop, tvShopTitle, tvSubmit, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local variable shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
