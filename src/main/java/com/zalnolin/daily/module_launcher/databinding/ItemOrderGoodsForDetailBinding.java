/*
 * Wraps the item_order_goods_for_detail layout in an object holding typed references to its root
 * and five child views. Both inflate overloads end in bind, which resolves the children by id in a
 * fixed order and throws on the first one absent, so an instance exists only when every view was
 * found. The root ConstraintLayout is exposed both by getRoot and as clGoodsDetail, which are one
 * object under two names.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemOrderGoodsForDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  private ItemOrderGoodsForDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetail, @NonNull ImageView ivGoodsHeader,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.clGoodsDetail = clGoodsDetail;
    this.ivGoodsHeader = ivGoodsHeader;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsForDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsForDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root, so the root
    // is inflated unattached and added by hand, while parent still supplies its layout params.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_goods_for_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsForDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view: with
    // tv_goods_count absent, the block stops there and the message names it even if later views
    // are also absent.
    missingId: {
      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout clGoodsDetail = (ConstraintLayout) rootView;

      id = R.id.iv_goods_header;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemOrderGoodsForDetailBinding((ConstraintLayout) rootView, clGoodsDetail,
          ivGoodsHeader, tvGoodsCount, tvGoodsName, tvPrice, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
