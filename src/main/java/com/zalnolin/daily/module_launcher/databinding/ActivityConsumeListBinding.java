/*
 * Gives typed access to the views of the activity_consume_list layout, whose root is a
 * LinearLayout: a ConstraintLayout, an EditText, an ImageView, a SmartRefreshLayout, a
 * RecyclerView and a TextView. inflate builds the tree and delegates to bind. bind looks the six
 * views up in a fixed order and either returns a fully populated binding or throws, so callers
 * never see a partly filled one.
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

public final class ActivityConsumeListBinding implements ViewBinding {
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
  public final TextView tvSearch;

  private ActivityConsumeListBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root typed as LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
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

      id = R.id.refreshLayout;
      // The lookup's result is cast to SmartRefreshLayout by assignment, so a view with this id of
      // a different class fails here with ClassCastException.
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

      // rootView must itself be a LinearLayout; otherwise this cast throws even after all six
      // lookups have succeeded.
      return new ActivityConsumeListBinding((LinearLayout) rootView, clSearch, etSearch, ivSearch,
          refreshLayout, rvList, tvSearch);
    }
    // For example, if iv_search is missing, cl_search and et_search are found first. The break
    // then leaves id at R.id.iv_search, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
