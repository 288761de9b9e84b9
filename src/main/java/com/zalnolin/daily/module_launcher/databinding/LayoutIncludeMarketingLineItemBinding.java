/*
 * Binds the marketing line item layout, a LinearLayout root holding thirteen required TextViews.
 * LayoutIncludeMarketingBinding.bind calls this bind on its included view, so a failure here
 * surfaces from that binding too. Both inflate overloads also end in bind, which looks up each
 * TextView in field order and throws naming the first one not found. Callers get a binding whose
 * fields are all non-null, or an exception.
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

public final class LayoutIncludeMarketingLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  @NonNull
  public final TextView tvMyActivity;

  @NonNull
  public final TextView tvMyAsset;

  @NonNull
  public final TextView tvMyBrokerage;

  @NonNull
  public final TextView tvMyFunTicket;

  @NonNull
  public final TextView tvMyFunTransferAccounts;

  @NonNull
  public final TextView tvMyOrderDetail;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvPointMarket;

  @NonNull
  public final TextView tvQr;

  /**
   * Fourteen positional parameters, thirteen of them TextView, so swapped arguments would compile
   * and only show as the wrong view at runtime; keep the order in step with the field list and the
   * call in bind.
   */
  private LayoutIncludeMarketingLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoupon, @NonNull TextView tvEmpty2, @NonNull TextView tvEmpty3,
      @NonNull TextView tvEmpty4, @NonNull TextView tvMyActivity, @NonNull TextView tvMyAsset,
      @NonNull TextView tvMyBrokerage, @NonNull TextView tvMyFunTicket,
      @NonNull TextView tvMyFunTransferAccounts, @NonNull TextView tvMyOrderDetail,
      @NonNull TextView tvMyTeam, @NonNull TextView tvPointMarket, @NonNull TextView tvQr) {
    this.rootView = rootView;
    this.tvCoupon = tvCoupon;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvMyActivity = tvMyActivity;
    this.tvMyAsset = tvMyAsset;
    this.tvMyBrokerage = tvMyBrokerage;
    this.tvMyFunTicket = tvMyFunTicket;
    this.tvMyFunTransferAccounts = tvMyFunTransferAccounts;
    this.tvMyOrderDetail = tvMyOrderDetail;
    this.tvMyTeam = tvMyTeam;
    this.tvPointMarket = tvPointMarket;
    this.tvQr = tvQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMarketingLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMarketingLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_include_marketing_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMarketingLineItemBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups share one pattern: set id, search below the root, break on null.
    // Because id is set first, a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // tv_empty2, tv_empty3 and tv_empty4 are required like the rest; removing one from the
      // layout makes bind throw at that step.
      id = R.id.tv_empty2;
      TextView tvEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_empty3;
      TextView tvEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty3 == null) {
        break missingId;
      }

      id = R.id.tv_empty4;
      TextView tvEmpty4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty4 == null) {
        break missingId;
      }

      id = R.id.tv_my_activity;
      TextView tvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivity == null) {
        break missingId;
      }

      id = R.id.tv_my_asset;
      TextView tvMyAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAsset == null) {
        break missingId;
      }

      id = R.id.tv_my_brokerage;
      TextView tvMyBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBrokerage == null) {
        break missingId;
      }

      id = R.id.tv_my_fun_ticket;
      TextView tvMyFunTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFunTicket == null) {
        break missingId;
      }

      id = R.id.tv_my_fun_transfer_accounts;
      TextView tvMyFunTransferAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFunTransferAccounts == null) {
        break missingId;
      }

      id = R.id.tv_my_order_detail;
      TextView tvMyOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      TextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_point_market;
      TextView tvPointMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMarket == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = R.id.tv_qr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutIncludeMarketingLineItemBinding((LinearLayout) rootView, tvCoupon, tvEmpty2,
          tvEmpty3, tvEmpty4, tvMyActivity, tvMyAsset, tvMyBrokerage, tvMyFunTicket,
          tvMyFunTransferAccounts, tvMyOrderDetail, tvMyTeam, tvPointMarket, tvQr);
    }
    // When this binding is reached through LayoutIncludeMarketingBinding, this message names the
    // inner view, such as tv_qr, not the include's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
