/*
 * Binds the shopping cart row layout: a CardView root with add and delete buttons, a selection
 * checkbox, a Material ShapeableImageView cover and text views for price, title and quantity. Both
 * inflate overloads pass the inflated root to bind, which resolves all seven children in a fixed
 * order. The first child it cannot find becomes an exception that names it, so callers get either
 * a fully populated binding or no binding at all.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final CheckBox cbCard;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitCartQuantity;

  /**
   * Every argument is required and the types repeat, with two Buttons and three TextViews, so a
   * mistake in argument order would still compile and only show up at runtime. The private
   * constructor keeps creation inside bind.
   */
  private ItemShoppingCartBinding(@NonNull CardView rootView, @NonNull Button btnAdd,
      @NonNull Button btnDel, @NonNull CheckBox cbCard, @NonNull ShapeableImageView imgCover,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle,
      @NonNull TextView txtUnitCartQuantity) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.cbCard = cbCard;
    this.imgCover = imgCover;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtUnitCartQuantity = txtUnitCartQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, suited to views whose layout
    // parameters are set elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent supplies layout parameters, then adds the
    // row manually when attachToParent is true; a null parent with true throws from addView.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from btn_add through txt_unit_cart_quantity, and id is updated before each one so
    // that a break reports the view that failed; for example, a layout lacking only img_cover
    // reports img_cover after the three controls above it have been found.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.cb_card;
      CheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // Typed as ShapeableImageView, so the layout's img_cover must be that Material class;
      // assigning a plain ImageView here would fail at runtime.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit_cart_quantity;
      TextView txtUnitCartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitCartQuantity == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type throws ClassCastException here.
      return new ItemShoppingCartBinding((CardView) rootView, btnAdd, btnDel, cbCard, imgCover,
          txtPrice, txtTitle, txtUnitCartQuantity);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the supplied
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
