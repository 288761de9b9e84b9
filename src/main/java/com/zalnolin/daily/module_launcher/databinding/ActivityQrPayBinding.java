/*
 * Turns the QR-pay layout into one object holding an EditText and four TextViews. inflate builds
 * the tree from R.layout.activity_qr_pay and passes it to bind. bind looks up the five IDs in
 * order and builds the binding only if all are present.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityQrPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an EditText or a subclass in the layout: a plain TextView under et_input_cash would
   * pass the lookup but fail the cast in bind.
   */
  @NonNull
  public final EditText etInputCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after all five views were found.
   */
  private ActivityQrPayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputCash,
      @NonNull TextView tvCash, @NonNull TextView tvInput, @NonNull TextView tvPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputCash = etInputCash;
    this.tvCash = tvCash;
    this.tvInput = tvInput;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the explicit addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPayBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // The first absent ID in this order ends the block; later views are not checked.
      id = R.id.et_input_cash;
      EditText etInputCash = ViewBindings.findChildViewById(rootView, id);
      if (etInputCash == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityQrPayBinding((ConstraintLayout) rootView, etInputCash, tvCash, tvInput,
          tvPay, tvTitle);
    }
    // Example: with tv_cash absent, the message ends in package:id/tv_cash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
