/*
 * Binds the shop-detail layout, whose top element is a SmartRefreshLayout, to a header image, a
 * RecyclerView list and two TextViews. bind looks up four child ids and passes the root in twice,
 * so refreshLayout and getRoot() refer to the same object. A missing id makes bind throw a
 * NullPointerException that names it.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for ActivityShopDetailBinding
 */
@SuppressWarnings("unused")
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Same instance as the public refreshLayout field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  
  @NonNull
  public final ImageView ivShopHeader;

  
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  
  @NonNull
  public final RecyclerView rvList;

  
  @NonNull
  public final TextView tvSaled;

  
  @NonNull
  public final TextView tvShopName;

  /**
   * bind passes the same SmartRefreshLayout as both rootView and refreshLayout.
   */
  private ActivityShopDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivShopHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvSaled, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopHeader = ivShopHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSaled = tvSaled;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView runs after the iv_shop_header check. A wrong root type therefore throws
   * NullPointerException if that id is missing, and ClassCastException otherwise, before rv_list
   * is looked up.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_header;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // id still holds R.id.iv_shop_header until this assignment, because the refresh layout step
      // does no lookup.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_saled;
      TextView tvSaled = ViewBindings.findChildViewById(rootView, id);
      if (tvSaled == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Both first and third arguments are the same root object.
      return new ActivityShopDetailBinding((SmartRefreshLayout) rootView, ivShopHeader,
          refreshLayout, rvList, tvSaled, tvShopName);
    }
    // For example, if tv_saled is missing, id equals R.id.tv_saled, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
