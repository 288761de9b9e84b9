/*
 * Gives typed view access for the replacement screen. inflate parses
 * R.layout.main_fragment_replacement and passes the root to bind. bind resolves seven children by
 * id and returns them in final fields: two ConstraintLayout containers (cl_search and search_bar),
 * an EditText, an ImageView, a TextView, the refresh layout and the list. Lookups run in declared
 * order, and the first missing id aborts with a NullPointerException that names it.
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

public final class MainFragmentReplacementBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another type throws a ClassCastException.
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

  /**
   * A second ConstraintLayout, distinct from clSearch. bind looks the two up by separate ids, so
   * both must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind with all seven views found.
   */
  private MainFragmentReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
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
  public static MainFragmentReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.main_fragment_replacement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cl_search and et_search resolve but iv_search does not, id holds R.id.iv_search
   * when the block is left, the last four ids are never queried, and the message names iv_search.
   */
  @NonNull
  public static MainFragmentReplacementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      return new MainFragmentReplacementBinding((ConstraintLayout) rootView, clSearch, etSearch,
          ivSearch, refreshLayout, rvList, searchBar, tvSearch);
    }
    // Converts the id of the failed lookup to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
