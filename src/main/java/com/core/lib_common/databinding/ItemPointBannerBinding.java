/*
 * Holds typed references to the views of the item_point_banner layout: a ConstraintLayout root, a
 * Banner and two TextViews. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every child by id in turn and builds the binding only when all three are present.
 * Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.core.lib_common.databinding;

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
import com.core.lib_common.R;

public final class ItemPointBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvPointExchange;

  private ItemPointBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull TextView tvMyPoint, @NonNull TextView tvPointExchange) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.tvMyPoint = tvMyPoint;
    this.tvPointExchange = tvPointExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true it is then added to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_point_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and id always holds the id last tried, so a break reports the
    // first missing view. For example, if banner_view is found but tv_my_point is not, the message
    // names tv_my_point and tv_point_exchange is never searched.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_exchange;
      TextView tvPointExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExchange == null) {
        break missingId;
      }

      // The root cast expects the layout's top-level element to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new ItemPointBannerBinding((ConstraintLayout) rootView, bannerView, tvMyPoint,
          tvPointExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
