/*
 * Binds the views of the activity_goods_detail layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called directly on a view tree inflated elsewhere. bind looks up
 * twenty-one views by id under the root in a fixed order and stops with an exception at the first
 * one that is absent. Only when all are present does it call the private constructor, so every
 * instance holds non-null references that stay fixed for the binding's lifetime.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final ImageView ivCoupons;

  @NonNull
  public final WebView ivGoodsDetail;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that only bind creates instances, and bind does so only after
   * every view has been found. Most parameters share the type TextView, so the argument order in
   * bind must match this parameter order exactly: a swap would still compile but would store the
   * wrong views.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCart,
      @NonNull TextView buyNow, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCoupons, @NonNull ConstraintLayout clShop,
      @NonNull ConstraintLayout clTitle, @NonNull Banner goodsBanner, @NonNull ImageView ivCoupons,
      @NonNull WebView ivGoodsDetail, @NonNull ImageView ivShopHeader,
      @NonNull RecyclerView rvCoupons, @NonNull TextView tvCart, @NonNull TextView tvCoupons,
      @NonNull TextView tvGoShop, @NonNull TextView tvGoodsDetail, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDiscount, @NonNull TextView tvShopName,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.buyNow = buyNow;
    this.clBottom = clBottom;
    this.clCoupons = clCoupons;
    this.clShop = clShop;
    this.clTitle = clTitle;
    this.goodsBanner = goodsBanner;
    this.ivCoupons = ivCoupons;
    this.ivGoodsDetail = ivGoodsDetail;
    this.ivShopHeader = ivShopHeader;
    this.rvCoupons = rvCoupons;
    this.tvCart = tvCart;
    this.tvCoupons = tvCoupons;
    this.tvGoShop = tvGoShop;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvShopName = tvShopName;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML layout attributes and
   * stays unattached until the caller places it in a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching and then adds the root by hand. This way
   * bind always receives the layout's own root, not the parent that inflate returns when it
   * attaches. A non-null parent still supplies layout params. attachToParent true with a null
   * parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, bind throws while the root is already a
    // child of the parent.
    return bind(root);
  }

  /**
   * Only the first absent id in lookup order is reported: a layout missing both buy_now and
   * tv_title reports buy_now, because the first break skips the remaining lookups. Each result is
   * assigned to a typed local, so a view with the right id but the wrong class throws
   * ClassCastException at that assignment instead of reaching the missing-id report.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed, and
      // the code after the block reads it from there.
      id = R.id.add_cart;
      TextView addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_coupons;
      ConstraintLayout clCoupons = ViewBindings.findChildViewById(rootView, id);
      if (clCoupons == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      Banner goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.iv_coupons;
      ImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail;
      WebView ivGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_shop_header;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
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

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeeded. The root is cast here,
      // last, so a root that is not a ConstraintLayout shows up as a ClassCastException only when
      // no child is missing.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, addCart, buyNow, clBottom,
          clCoupons, clShop, clTitle, goodsBanner, ivCoupons, ivGoodsDetail, ivShopHeader,
          rvCoupons, tvCart, tvCoupons, tvGoShop, tvGoodsDetail, tvNumber, tvPrice,
          tvPriceDiscount, tvShopName, tvStar, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_star, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
