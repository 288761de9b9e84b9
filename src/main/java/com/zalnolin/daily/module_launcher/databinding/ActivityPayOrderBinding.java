/*
 * Turns the pay-order layout into one object with typed fields. inflate builds the view tree from
 * R.layout.activity_pay_order. bind then resolves twelve child views by ID: three CheckBoxes, one
 * ConstraintLayout and eight TextViews. They are passed with the root to the private constructor.
 * Any absent view makes bind throw instead of returning a partly filled binding.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CheckBoxes are independent widgets. Nothing in this class links their checked
   * states, so any one-of-three choice has to be enforced by the code using the binding.
   */
  @NonNull
  public final CheckBox cbPoint;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSelectPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private so that every instance comes from bind with all twelve views already null-checked; no
   * checks are repeated here.
   */
  private ActivityPayOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPoint,
      @NonNull CheckBox cbWechat, @NonNull CheckBox cbZfb, @NonNull ConstraintLayout cl1,
      @NonNull TextView tvDetail, @NonNull TextView tvPay, @NonNull TextView tvPoint,
      @NonNull TextView tvSelectPay, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.cbPoint = cbPoint;
    this.cbWechat = cbWechat;
    this.cbZfb = cbZfb;
    this.cl1 = cl1;
    this.tvDetail = tvDetail;
    this.tvPay = tvPay;
    this.tvPoint = tvPoint;
    this.tvSelectPay = tvSelectPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so parent only supplies layout params and attaching is a
    // separate addView. attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; the first absent ID ends the
      // block. If both cb_wechat and tv_time are missing, only cb_wechat is reported.
      id = R.id.cb_point;
      CheckBox cbPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbPoint == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      TextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPay == null) {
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

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityPayOrderBinding((ConstraintLayout) rootView, cbPoint, cbWechat, cbZfb, cl1,
          tvDetail, tvPay, tvPoint, tvSelectPay, tvTime, tvTitle, tvWechat, tvZfb);
    }
    // Example: with cb_zfb absent, id is R.id.cb_zfb and the message ends in package:id/cb_zfb
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
