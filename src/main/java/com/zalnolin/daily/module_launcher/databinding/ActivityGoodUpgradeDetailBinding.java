/*
 * Gives typed access to the activity_good_upgrade_detail layout: a ConstraintLayout root, a Banner
 * and five TextViews. Callers get it from inflate or by calling bind on an existing tree. bind
 * resolves the six views once, in a fixed order, and the final fields then keep those references
 * for the binding's lifetime.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityGoodUpgradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityGoodUpgradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView tvBuy, @NonNull TextView tvDescContent,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvBuy = tvBuy;
    this.tvDescContent = tvDescContent;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodUpgradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_good_upgrade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodUpgradeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // Assignment casts the found view to Banner, so a view of another class with this id throws
      // ClassCastException instead of taking the null path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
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

      // Requires the root to be a ConstraintLayout; otherwise this cast fails after all six
      // lookups have passed.
      return new ActivityGoodUpgradeDetailBinding((ConstraintLayout) rootView, banner, tvBuy,
          tvDescContent, tvGoodsDetail, tvPrice, tvTitle);
    }
    // For example, if tv_price is absent, banner, tv_buy, tv_desc_content and tv_goods_detail are
    // found first, id stays at R.id.tv_price, and its resource name ends the message. Any later
    // missing view goes unreported until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
