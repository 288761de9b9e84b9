/*
 * Holds typed references to the market item layout: a CardView root, a goods container, two images
 * and three text views. Callers either inflate the layout with one of the inflate overloads or
 * wrap a view they already have with bind. Both routes end in bind, which finds each child by ID
 * and throws at once if one is absent, so a binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemRvMarketItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ItemRvMarketItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clGoods,
      @NonNull ImageView ivGoods, @NonNull ImageView ivSoldOut, @NonNull TextView tvBuy,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivGoods = ivGoods;
    this.ivSoldOut = ivSoldOut;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container; inside a list or other parent, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // parent only supplies layout parameters; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_rv_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this labelled block leaves id
    // naming the first view not found; checks run in field order.
    missingId: {
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, for example when bind is
      // given the root of another layout.
      return new ItemRvMarketItemBinding((CardView) rootView, clGoods, ivGoods, ivSoldOut, tvBuy,
          tvPrice, tvTitle);
    }
    // Turns the failing numeric ID into its resource name for the message; a root with cl_goods
    // and iv_goods but no iv_sold_out reports iv_sold_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
