/*
 * Holds typed references to the views of the home screen layout, so callers need no per-view
 * lookups. Either inflate overload parses R.layout.main_fragment_home and passes the root to bind.
 * bind resolves thirteen child views by id in the order the fields are declared, then builds the
 * binding through the private constructor. bind can also be called directly on a view inflated
 * elsewhere. Every reference is final and set once, at bind time.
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

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts whatever view it
   * receives to ConstraintLayout, so a root of another type fails there with a ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout clNotice;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private MainFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull LinearLayout clNotice, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivScanQr, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainer2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvCity, @NonNull TextView tvNotice, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clNotice = clNotice;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivScanQr = ivScanQr;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llContainer2 = llContainer2;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvNotice = tvNotice;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // add happens below. With true, inflate would return the parent rather than the layout root,
    // and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.main_fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up among the descendants of rootView through ViewBindings.findChildViewById,
   * and the first null stops the search, so later ids are never queried. For example, if tv_city
   * is missing, id still holds R.id.tv_city when the block is left, and the exception names
   * tv_city even if tv_notice and tv_search are also absent.
   */
  @NonNull
  public static MainFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      LinearLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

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

      id = R.id.iv_scan_qr;
      ImageView ivScanQr = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container2;
      LinearLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new MainFragmentHomeBinding((ConstraintLayout) rootView, bannerView, clNotice,
          clSearch, etSearch, ivScanQr, ivSearch, llContainer, llContainer2, refreshLayout, rvList,
          tvCity, tvNotice, tvSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
