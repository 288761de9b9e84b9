/*
 * Binds the item_my_coupon layout: a ConstraintLayout root holding an ImageView, ivBg, and three
 * TextViews for detail, effect duration and price. inflate builds the tree and hands it to bind,
 * which finds the four children in order and builds the binding only when all are present. A
 * missing child stops bind with a NullPointerException naming that child's resource, and getRoot
 * returns the ConstraintLayout.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEffectDuration;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so only bind creates instances, and every reference passed in has already been
   * null-checked.
   */
  private ItemMyCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvDetail, @NonNull TextView tvEffectDuration, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDetail = tvDetail;
    this.tvEffectDuration = tvEffectDuration;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added to it in the next step only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // Lookups go iv_bg, tv_detail, tv_effect_duration, tv_price; the first missing id stops the
      // search, so with tv_detail and tv_price both absent only tv_detail is reported.
      id = R.id.iv_bg;
      // findChildViewById looks only below rootView, not across the window, so each id must live
      // inside this item's own tree.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_effect_duration;
      TextView tvEffectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new ItemMyCouponBinding((ConstraintLayout) rootView, ivBg, tvDetail, tvEffectDuration,
          tvPrice);
    }
    // The id left set by the failed step is converted to its resource name through rootView's
    // Resources to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
