/*
 * Wraps an inflated point_main_fragment_market layout with references to its ConstraintLayout root
 * and seven children, including a SmartRefreshLayout and a RecyclerView. Inflate creates the view
 * tree and passes the root to bind. Bind finds each child by id in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. The binding keeps no other state, and its public fields never change after
 * construction.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PointMainFragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Typed as TextView, so the view under et_search may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A layout class from the SmartRefreshLayout library, found by id like any other child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PointMainFragmentMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull TextView etSearch, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ConstraintLayout searchBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointMainFragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointMainFragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens below so
    // that bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.point_main_fragment_market, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointMainFragmentMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case; the lookup uses it exactly as it is
      // declared in R.
      id = R.id.refreshLayout;
      // The typed assignment casts the found view, so a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new PointMainFragmentMarketBinding((ConstraintLayout) rootView, clSearch, etSearch,
          ivSearch, refreshLayout, rvList, searchBar, tvSearch);
    }
    // For example, when everything up to rv_list exists but search_bar does not, id here is
    // R.id.search_bar, and getResourceName turns it into a name of the form package:id/search_bar
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
