/*
 * Holds typed references to the root CardView and six child views of the item_order_intergral_list
 * layout. inflate builds the view tree and hands its root to bind. bind checks the ids one by one
 * and builds the instance only when all six are found, otherwise throwing with the name of the
 * first absent id. Callers then read the public fields instead of looking views up again.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemOrderIntergralListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderIntergralListBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvIntegral, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvIntegral = tvIntegral;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderIntergralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout's root are not applied, which
    // is fine for a detached view. The three-argument form keeps those params by inflating against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderIntergralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_intergral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderIntergralListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, and the order of the
    // checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The root is cast to CardView only here, after all lookups, so a root of another type gets
      // through every check before failing with ClassCastException.
      return new ItemOrderIntergralListBinding((CardView) rootView, ivGoods, tvIntegral, tvNumber,
          tvPrice, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
