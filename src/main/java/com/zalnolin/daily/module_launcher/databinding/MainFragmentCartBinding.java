/*
 * Holds typed references to the views of main_fragment_cart: a ConstraintLayout root with a bottom
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout, a CheckBox and four TextViews. The
 * inflate overloads create the tree and pass it to bind. bind looks up all eight children by id in
 * a fixed order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSettle;

  @NonNull
  public final ConstraintLayout cartBottomContainer;

  @NonNull
  public final RecyclerView cartRecyclerContainer;

  /**
   * Typed as SmartRefreshLayout from the com.scwang library, so the matching view in the layout
   * must be that class or a subclass. Otherwise the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout cartRefreshLayout;

  @NonNull
  public final CheckBox cbCartAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtTotalPrice;

  private MainFragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSettle,
      @NonNull ConstraintLayout cartBottomContainer, @NonNull RecyclerView cartRecyclerContainer,
      @NonNull SmartRefreshLayout cartRefreshLayout, @NonNull CheckBox cbCartAll,
      @NonNull TextView title, @NonNull TextView tvTotal, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnSettle = btnSettle;
    this.cartBottomContainer = cartBottomContainer;
    this.cartRecyclerContainer = cartRecyclerContainer;
    this.cartRefreshLayout = cartRefreshLayout;
    this.cbCartAll = cbCartAll;
    this.title = title;
    this.tvTotal = tvTotal;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so parent only supplies layout params, then attaches explicitly;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentCartBinding bind(@NonNull View rootView) {
    // Lookups run btn_settle, cart_bottom_container, cart_recycler_container, cart_refreshLayout,
    // cb_cart_all, title, tv_total, txt_total_price. For example, with cb_cart_all and tv_total
    // both absent, id is R.id.cb_cart_all at the break, so only cb_cart_all is named.
    int id;
    missingId: {
      id = R.id.btn_settle;
      TextView btnSettle = ViewBindings.findChildViewById(rootView, id);
      if (btnSettle == null) {
        break missingId;
      }

      id = R.id.cart_bottom_container;
      ConstraintLayout cartBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomContainer == null) {
        break missingId;
      }

      id = R.id.cart_recycler_container;
      RecyclerView cartRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerContainer == null) {
        break missingId;
      }

      // The id is spelled cart_refreshLayout with mixed case, so the layout's id must match that
      // spelling exactly.
      id = R.id.cart_refreshLayout;
      SmartRefreshLayout cartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cb_cart_all;
      CheckBox cbCartAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new MainFragmentCartBinding((ConstraintLayout) rootView, btnSettle, cartBottomContainer,
          cartRecyclerContainer, cartRefreshLayout, cbCartAll, title, tvTotal, txtTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
