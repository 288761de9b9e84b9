/*
 * Binds the item_order_shop layout: a CardView root holding a shop title and a RecyclerView.
 * inflate creates the tree, optionally attaches it, and passes the root to bind. bind requires
 * both children and otherwise fails, naming the first missing id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemOrderShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the view is bound here; an adapter and a layout manager must still be set on it before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView rvShopItem;

  @NonNull
  public final TextView tvShop;

  private ItemOrderShopBinding(@NonNull CardView rootView, @NonNull RecyclerView rvShopItem,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.rvShopItem = rvShopItem;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_shop, so if both are missing the message names rv_shop_item.
      id = R.id.rv_shop_item;
      RecyclerView rvShopItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItem == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast to CardView happens after the lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemOrderShopBinding((CardView) rootView, rvShopItem, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
