/*
 * Holds typed references to the three required views of R.layout.activity_order_intergral_list: a
 * LinearLayout root containing a SmartRefreshLayout, a RecyclerView and a TabLayout. inflate
 * builds the tree and calls bind. bind finds each child by id in turn and throws at the first one
 * missing, naming its id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderIntergralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabSubTitle;

  private ActivityOrderIntergralListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TabLayout tabSubTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tabSubTitle = tabSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderIntergralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderIntergralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attachment happens through addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_intergral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderIntergralListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set to the missing view's id; reaching
    // the return means all three views were found.
    missingId: {
      // This id is refreshLayout in camel case, unlike the snake-case ids below; the constant must
      // match the name used in the XML exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tab_sub_title;
      TabLayout tabSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabSubTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityOrderIntergralListBinding((LinearLayout) rootView, refreshLayout, rvList,
          tabSubTitle);
    }
    // A missing rv_list, for example, gives a message whose resource name ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
