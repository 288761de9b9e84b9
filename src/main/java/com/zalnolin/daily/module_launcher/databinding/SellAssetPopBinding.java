/*
 * Wraps an inflated sell_asset_pop layout with references to its LinearLayout root and two
 * TextViews. Inflate builds the tree and passes its root to bind. Bind finds both children by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class SellAssetPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private SellAssetPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExchange,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.tvExchange = tvExchange;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellAssetPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellAssetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.sell_asset_pop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellAssetPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_exchange;
      // Returns null when rootView is not a ViewGroup or no descendant has the id.
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new SellAssetPopBinding((LinearLayout) rootView, tvExchange, tvSell);
    }
    // For example, a tree with tv_exchange but no tv_sell reaches this point with id equal to
    // R.id.tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
