/*
 * Exposes the four required views of R.layout.activity_order_list as final typed fields under a
 * LinearLayout root: a SmartRefreshLayout, a RecyclerView and two TabLayouts. inflate creates the
 * tree and hands the root to bind. bind resolves each id in sequence and either constructs the
 * object with all four views or throws, naming the first id not found.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabSubTitle;

  /**
   * tabTitle is looked up last, so it is reported missing only when the other three views were
   * found.
   */
  @NonNull
  public final TabLayout tabTitle;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TabLayout tabSubTitle, @NonNull TabLayout tabTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tabSubTitle = tabSubTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // With attachToParent true, parent must be non-null. addView runs before bind, so a missing
    // child throws after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still holding the failing id, skipping construction
    // entirely.
    missingId: {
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

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The cast runs only once all four views exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, refreshLayout, rvList,
          tabSubTitle, tabTitle);
    }
    // Turns the int id into its resource name, e.g. one ending in id/tab_title when that TabLayout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
