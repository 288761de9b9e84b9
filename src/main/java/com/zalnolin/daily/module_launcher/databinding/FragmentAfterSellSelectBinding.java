/*
 * Turns the fragment_after_sell_select layout into one object with typed fields for its eleven
 * children. These are a goods detail ConstraintLayout, three images for the goods header, refund
 * and return, and seven texts for title, count, name, price, refund, return and select. inflate
 * builds the layout and passes its root to bind. bind resolves each child in a fixed order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * Fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class FragmentAfterSellSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container child that is also exposed directly, so callers can act on the whole goods block,
   * for example its visibility or clicks, in addition to its inner views.
   */
  @NonNull
  public final ConstraintLayout clGoodsDetail;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Named after the id title as it stands, with no tv prefix unlike the other texts.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private: only bind constructs a binding, and only after each of the eleven views was checked
   * for null.
   */
  private FragmentAfterSellSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsDetail, @NonNull ImageView ivGoodsHeader,
      @NonNull ImageView ivRefund, @NonNull ImageView ivReturn, @NonNull TextView title,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvRefund, @NonNull TextView tvReturn, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.clGoodsDetail = clGoodsDetail;
    this.ivGoodsHeader = ivGoodsHeader;
    this.ivRefund = ivRefund;
    this.ivReturn = ivReturn;
    this.title = title;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvReturn = tvReturn;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and does not attach it; the caller decides where getRoot
   * goes.
   */
  @NonNull
  public static FragmentAfterSellSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, a given parent only provides layout params.
   */
  @NonNull
  public static FragmentAfterSellSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached while inflating so the value passed to bind is this layout's root; attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_after_sell_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSellSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order decides the reported id: if cl_goods_detail and the three images are found but title
    // is missing, id is R.id.title at the break, the exception names title, and the six later text
    // views are not searched.
    missingId: {
      id = R.id.cl_goods_detail;
      // The view with id cl_goods_detail must be a ConstraintLayout or a subclass, or this
      // assignment throws ClassCastException.
      ConstraintLayout clGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_header;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new FragmentAfterSellSelectBinding((LinearLayout) rootView, clGoodsDetail,
          ivGoodsHeader, ivRefund, ivReturn, title, tvGoodsCount, tvGoodsName, tvPrice, tvRefund,
          tvReturn, tvSelect);
    }
    // Only reached through a break; the numeric id is turned into its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
