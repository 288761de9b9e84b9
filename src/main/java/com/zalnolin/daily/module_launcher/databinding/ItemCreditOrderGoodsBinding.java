/*
 * Binds the item_credit_order_goods layout: a LinearLayout root with a goods image, name and price
 * TextViews, and an ivMin / tvCount / ivPlus group. Both inflate overloads inflate and pass the
 * root to bind. bind fetches the six children in order and throws a NullPointerException naming
 * the first absent id, so a returned binding has every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.item_credit_order_goods. */
public final class ItemCreditOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Three ImageView and three TextView parameters come in adjacent runs; swapping ivMin with
   * ivPlus, or tvCount with tvPrice, would compile and wire the wrong views.
   */
  private ItemCreditOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsHeader, @NonNull ImageView ivMin, @NonNull ImageView ivPlus, @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsHeader = ivGoodsHeader;
    this.ivMin = ivMin;
    this.ivPlus = ivPlus;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done below rather than by the
    // inflater.
    View root = inflater.inflate(R.layout.item_credit_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows iv_goods_header, tv_goods_name, tv_price, iv_min, tv_count, iv_plus,
      // not the constructor order. If iv_min and iv_plus are both missing, iv_min is reported
      // because the block exits at the first null.
      id = R.id.iv_goods_header;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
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

      id = R.id.iv_min;
      ImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException even when all
      // six children were found.
      return new ItemCreditOrderGoodsBinding((LinearLayout) rootView, ivGoodsHeader, ivMin, ivPlus, tvCount, tvGoodsName, tvPrice);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
