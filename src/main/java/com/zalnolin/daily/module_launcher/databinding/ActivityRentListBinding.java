/*
 * Binds the activity_rent_list layout to typed fields under a LinearLayout root: a search area
 * made of a ConstraintLayout, an EditText, an ImageView and a TextView, plus a SmartRefreshLayout
 * and two RecyclerViews. inflate creates the tree and forwards it to bind, which resolves the
 * seven views by id and fails fast on the first one not found.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root view is kept private and reached only through getRoot, while the child views are public
 * final fields set once.
 */
public final class ActivityRentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSearch;

  private ActivityRentListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects.
    // With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so it always holds the id being looked for, and a break
    // carries the failing id out of the block. For example, a layout lacking refreshLayout yields
    // a message built from the name of R.id.refreshLayout.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Lookups search only below rootView, so a root view that itself carried this id would not
      // be found.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root is cast to
      // LinearLayout, which throws ClassCastException for a different root type.
      return new ActivityRentListBinding((LinearLayout) rootView, clSearch, etSearch, ivSearch,
          refreshLayout, rvList, rvTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
