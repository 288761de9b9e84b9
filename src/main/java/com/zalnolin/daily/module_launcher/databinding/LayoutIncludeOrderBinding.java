/*
 * Holds typed references to the views of layout_include_order: a CardView root, a LinearLayout,
 * five TextViews, and a nested LayoutIncludeOrderLineItemBinding for the included row. bind
 * resolves the children in a fixed order and binds the included row partway through that sequence
 * by delegating to the row's own bind. A failure at this level raises a NullPointerException
 * naming the missing id. The two inflate overloads differ only in how the root is parented.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class LayoutIncludeOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a view but the row's own binding; its five TextViews are reached through this field.
   */
  @NonNull
  public final LayoutIncludeOrderLineItemBinding includeMyOrderDetails;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAssetOrder;

  @NonNull
  public final TextView tvMarketOrder;

  @NonNull
  public final TextView tvPointOrder;

  @NonNull
  public final TextView tvRentOrder;

  @NonNull
  public final TextView tvSubscribeOrder;

  private LayoutIncludeOrderBinding(@NonNull CardView rootView,
      @NonNull LayoutIncludeOrderLineItemBinding includeMyOrderDetails,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAssetOrder,
      @NonNull TextView tvMarketOrder, @NonNull TextView tvPointOrder,
      @NonNull TextView tvRentOrder, @NonNull TextView tvSubscribeOrder) {
    this.rootView = rootView;
    this.includeMyOrderDetails = includeMyOrderDetails;
    this.llTitle = llTitle;
    this.tvAssetOrder = tvAssetOrder;
    this.tvMarketOrder = tvMarketOrder;
    this.tvPointOrder = tvPointOrder;
    this.tvRentOrder = tvRentOrder;
    this.tvSubscribeOrder = tvSubscribeOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only provides layout params, then adds the root
   * explicitly if asked. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeOrderBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress so the error path can name it. For example, if
    // ll_title is missing, id is left as R.id.ll_title at the break.
    int id;
    missingId: {
      id = R.id.include_my_order_details;
      View includeMyOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeMyOrderDetails == null) {
        break missingId;
      }
      // The include's root is fetched as a plain View and handed to the row binding, which casts
      // it to LinearLayout and checks tv_l1 through tv_l5. A missing row child throws from that
      // inner bind with the inner id's name. That exception does not pass through this method's
      // missingId path, and ll_title and the later ids are never looked up.
      LayoutIncludeOrderLineItemBinding binding_includeMyOrderDetails = LayoutIncludeOrderLineItemBinding.bind(includeMyOrderDetails);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_order;
      TextView tvAssetOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetOrder == null) {
        break missingId;
      }

      id = R.id.tv_market_order;
      TextView tvMarketOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOrder == null) {
        break missingId;
      }

      id = R.id.tv_point_order;
      TextView tvPointOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOrder == null) {
        break missingId;
      }

      id = R.id.tv_rent_order;
      TextView tvRentOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOrder == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_order;
      TextView tvSubscribeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeOrder == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException even after every
      // child was found.
      return new LayoutIncludeOrderBinding((CardView) rootView, binding_includeMyOrderDetails,
          llTitle, tvAssetOrder, tvMarketOrder, tvPointOrder, tvRentOrder, tvSubscribeOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
