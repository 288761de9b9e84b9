/*
 * Binds the views of R.layout.activity_order_confirm to typed fields, so callers need no
 * findViewById calls or casts. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up twenty-four required children by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. If the layout lacks any of these ids, bind throws
 * rather than returning a partly filled object. The class only holds references: reading the
 * EditText fields and setting text or listeners is left to the caller.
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
 * Every field is final and assigned once. The only way to get an instance is bind, or an inflate
 * method that ends in bind.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that was passed to bind, kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final LinearLayout clPay;

  /**
   * The four EditText fields are the only editable views in this binding; every field from tvCard
   * down is a TextView.
   */
  @NonNull
  public final EditText etCard1;

  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etTime1;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsureDetail;

  @NonNull
  public final TextView tvHomeSave;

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
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull LinearLayout clOrder, @NonNull LinearLayout clPay,
      @NonNull EditText etCard1, @NonNull EditText etName1, @NonNull EditText etPhone1,
      @NonNull EditText etTime1, @NonNull TextView tvCard, @NonNull TextView tvCashDetail,
      @NonNull TextView tvDate, @NonNull TextView tvEnsureDetail, @NonNull TextView tvHomeSave,
      @NonNull TextView tvName1, @NonNull TextView tvNeedCash, @NonNull TextView tvNeedEnsure,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderPay, @NonNull TextView tvPayCount,
      @NonNull TextView tvPhone1, @NonNull TextView tvShop, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.etCard1 = etCard1;
    this.etName1 = etName1;
    this.etPhone1 = etPhone1;
    this.etTime1 = etTime1;
    this.tvCard = tvCard;
    this.tvCashDetail = tvCashDetail;
    this.tvDate = tvDate;
    this.tvEnsureDetail = tvEnsureDetail;
    this.tvHomeSave = tvHomeSave;
    this.tvName1 = tvName1;
    this.tvNeedCash = tvNeedCash;
    this.tvNeedEnsure = tvNeedEnsure;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPay = tvOrderPay;
    this.tvPayCount = tvPayCount;
    this.tvPhone1 = tvPhone1;
    this.tvShop = tvShop;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root tag are not turned into
   * LayoutParams; use the three-argument form when the result goes into a known container.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's attributes. Attachment is forced off here and done by the explicit addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null because addView is then called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the code after the block can name it.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw at its end. Reaching the return means all twenty-four views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both cl_card and
      // tv_title were absent, only cl_card would be reported.
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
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

      id = R.id.et_card_1;
      EditText etCard1 = ViewBindings.findChildViewById(rootView, id);
      if (etCard1 == null) {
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

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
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

      id = R.id.tv_home_save;
      TextView tvHomeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSave == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // raises ClassCastException here instead of the missing-view error.
      return new ActivityOrderConfirmBinding((ConstraintLayout) rootView, clCard, clOrder, clPay,
          etCard1, etName1, etPhone1, etTime1, tvCard, tvCashDetail, tvDate, tvEnsureDetail,
          tvHomeSave, tvName1, tvNeedCash, tvNeedEnsure, tvOrderDetail, tvOrderPay, tvPayCount,
          tvPhone1, tvShop, tvSubTitle, tvSubmit, tvTime, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the view. For example, the name ends in id/et_card_1 when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that no longer matches these ids fails as soon as
    // the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
