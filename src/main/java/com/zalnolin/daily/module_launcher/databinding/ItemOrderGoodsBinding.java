/*
 * Binds the item_order_goods layout, whose ConstraintLayout root holds a goods image and TextViews
 * for count, name and price. inflate builds the tree and defers to bind, which first casts the
 * root and then looks up the four children in order. The binding is created only when every child
 * is found. The root is kept twice, as rootView for getRoot and as clGoodsDetail, and both refer
 * to the same ConstraintLayout.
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

public final class ItemOrderGoodsBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, after it has cast the root and checked each child for
   * null.
   */
  private ItemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetail, @NonNull ImageView ivGoodsHeader,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clGoodsDetail = clGoodsDetail;
    this.ivGoodsHeader = ivGoodsHeader;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // The root itself serves as clGoodsDetail, and because it is cast before any lookup, a root
    // that is not a ConstraintLayout fails with ClassCastException before any child is searched.
    ConstraintLayout clGoodsDetail = (ConstraintLayout) rootView;

    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // Lookups run iv_goods_header, tv_goods_count, tv_goods_name, tv_price; with tv_goods_count
      // and tv_price both absent, the message names tv_goods_count only.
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

      // rootView is cast again for the first argument, so getRoot and clGoodsDetail return one and
      // the same object.
      return new ItemOrderGoodsBinding((ConstraintLayout) rootView, clGoodsDetail, ivGoodsHeader,
          tvGoodsCount, tvGoodsName, tvPrice);
    }
    // Reached only through a break; the id left by the failed step is resolved to its resource
    // name through rootView's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
