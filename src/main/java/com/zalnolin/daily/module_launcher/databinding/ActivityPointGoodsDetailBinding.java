/*
 * Turns the point-goods detail layout into one object with typed fields for fifteen child views.
 * These are a Banner, a TabLayout, a RecyclerView, a WebView, three ConstraintLayouts and eight
 * TextViews. inflate builds the tree from R.layout.activity_point_goods_detail and hands it to
 * bind. bind looks up each ID below the root and constructs the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first missing ID.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPointGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so the buy_now view in the layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * findChildViewById returns a generic type that is cast to Banner where it is assigned in bind.
   * If goods_banner names a view of another class, that throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDeliverPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the reference is kept here; this class applies no WebView settings and loads no content.
   */
  @NonNull
  public final WebView webGoodsDetail;

  /**
   * Private, so instances exist only through bind, which has already checked all fifteen arguments
   * for null.
   */
  private ActivityPointGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyNow, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clTitle,
      @NonNull Banner goodsBanner, @NonNull RecyclerView rvJoin, @NonNull TabLayout tab,
      @NonNull TextView tvDeliverPrice, @NonNull TextView tvHint, @NonNull TextView tvJifen,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvTitle, @NonNull WebView webGoodsDetail) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.clBottom = clBottom;
    this.clDetails = clDetails;
    this.clTitle = clTitle;
    this.goodsBanner = goodsBanner;
    this.rvJoin = rvJoin;
    this.tab = tab;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvHint = tvHint;
    this.tvJifen = tvJifen;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
    this.webGoodsDetail = webGoodsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent supplies layout params, and attaching happens
    // below only on request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointGoodsDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the last ID tried.
    int id;
    missingId: {
      // Lookup order follows the constructor's parameters. The first null result breaks out, so
      // only the earliest absent view is reported even if several are missing.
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

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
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

      id = R.id.rv_join;
      RecyclerView rvJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvJoin == null) {
        break missingId;
      }

      // tab is bound as a Material TabLayout. As with the Banner, a view of another class under
      // this ID fails with a cast error, not a missing-view message.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_deliver_price;
      TextView tvDeliverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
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

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_goods_detail;
      WebView webGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webGoodsDetail == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityPointGoodsDetailBinding((ConstraintLayout) rootView, buyNow, clBottom,
          clDetails, clTitle, goodsBanner, rvJoin, tab, tvDeliverPrice, tvHint, tvJifen, tvPrice,
          tvPriceDiscount, tvPriceOrigin, tvTitle, webGoodsDetail);
    }
    // Example: if tv_jifen is the first absent view, id holds R.id.tv_jifen and the message ends
    // in package:id/tv_jifen form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
