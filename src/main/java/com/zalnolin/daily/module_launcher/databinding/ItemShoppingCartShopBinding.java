/*
 * Binds the shop group row layout of the shopping cart: a CardView root containing a shop name
 * TextView and a nested RecyclerView. Both inflate overloads lead to bind, which finds both
 * children and throws naming the first one absent. The binding only hands out references; the
 * nested list's adapter and layout manager are not set here.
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

public final class ItemShoppingCartShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested list inside each shop row; the binding exposes it but does not configure it.
   */
  @NonNull
  public final RecyclerView rvShopItem;

  @NonNull
  public final TextView tvShop;

  private ItemShoppingCartShopBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvShopItem, @NonNull TextView tvShop) {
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
  public static ItemShoppingCartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartShopBinding bind(@NonNull View rootView) {
    int id;
    // rv_shop_item is checked before tv_shop, so if both are missing the error names rv_shop_item.
    missingId: {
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

      // Requires a CardView root; any other root type throws ClassCastException on this cast.
      return new ItemShoppingCartShopBinding((CardView) rootView, rvShopItem, tvShop);
    }
    // Reaching here means a break fired, and id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
