/*
 * Binds the nine TextViews of the activity_checkout_ok layout to final fields under a LinearLayout
 * root. inflate inflates the layout, adds it to a parent when asked, and passes it to bind. bind
 * looks up each id in turn and either returns a complete binding or throws a NullPointerException
 * naming the first id that is absent.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityCheckoutOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashDetail;

  @NonNull
  public final TextView tvDaifa;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that only bind, after checking all nine views, can build an instance.
   */
  private ActivityCheckoutOkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCash, @NonNull TextView tvCashDetail, @NonNull TextView tvDaifa,
      @NonNull TextView tvDetail, @NonNull TextView tvHome, @NonNull TextView tvName,
      @NonNull TextView tvOk, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCash = tvCash;
    this.tvCashDetail = tvCashDetail;
    this.tvDaifa = tvDaifa;
    this.tvDetail = tvDetail;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is attached by addView
   * below and not by the inflater.
   */
  @NonNull
  public static ActivityCheckoutOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkout_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws here after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tv_address through tv_home are found but tv_name is missing, id still holds
    // R.id.tv_name when the block exits, and that name appears in the exception; ids later in the
    // list are never checked.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_daifa;
      TextView tvDaifa = ViewBindings.findChildViewById(rootView, id);
      if (tvDaifa == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivityCheckoutOkBinding((LinearLayout) rootView, tvAddress, tvCash, tvCashDetail,
          tvDaifa, tvDetail, tvHome, tvName, tvOk, tvPhone);
    }
    // Converts the failing id into its package:type/name text so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
