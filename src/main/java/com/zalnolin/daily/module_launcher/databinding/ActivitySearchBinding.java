/*
 * Holds the search screen's views, with a ConstraintLayout root, among them an EditText input, a
 * SmartRefreshLayout and a RecyclerView list. inflate builds R.layout.activity_search and hands
 * the root to bind. bind checks the six ids in order and constructs the binding only if all of
 * them are found; otherwise it throws naming the first missing id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * A view binding for ActivitySearchBinding
 */
@SuppressWarnings("unused")
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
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
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if any, happens in the next step.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path can name it.
    int id;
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

      // Found as a descendant of the root, so this SmartRefreshLayout sits inside the
      // ConstraintLayout rather than being the root.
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All six views resolved. The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clSearch, etSearch, ivSearch,
          refreshLayout, rvList, tvSearch);
    }
    // For example, if rv_list is missing, the checks stop there and id equals R.id.rv_list. The
    // later tv_search lookup never runs, and the message carries the rv_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
