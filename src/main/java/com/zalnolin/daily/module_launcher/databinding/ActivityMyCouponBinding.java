/*
 * Binds the coupon layout: a LinearLayout root with three TextViews (unuse, used, disable) and one
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * every child and throws a NullPointerException naming the first absent id, so no instance exists
 * with a missing view.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.activity_my_coupon. */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvUnuse;

  @NonNull
  public final TextView tvUsed;

  /**
   * Three TextView parameters sit side by side, so mixing up their order would compile and
   * silently bind the wrong labels; bind passes them by matching local names.
   */
  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvDisable, @NonNull TextView tvUnuse, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDisable = tvDisable;
    this.tvUnuse = tvUnuse;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent because the add is done by the explicit
    // addView below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_unuse, tv_used, tv_disable, then rv_list. If tv_used and rv_list are both
      // missing, tv_used is the one reported, since the block exits at the first gap.
      id = R.id.tv_unuse;
      TextView tvUnuse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnuse == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityMyCouponBinding((LinearLayout) rootView, rvList, tvDisable, tvUnuse, tvUsed);
    }
    // getResourceName resolves the int stored in id to its full resource name for the message; an
    // id unknown to the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
