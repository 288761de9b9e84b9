/*
 * Binds eight views of the activity_healthy_detail layout, whose root is a NestedScrollView, to
 * typed fields. inflate creates the tree and passes its root to bind. bind checks each id in a
 * fixed order and builds the binding only when all of them are found.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityHealthyDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to NestedScrollView, so binding a
   * tree with another root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appointTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RecyclerView rvAppoint;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvAppoint and rvDays share a type, as do the three TextView parameters after them, so the
   * argument order in bind must follow this parameter order. Swapping two of them compiles but
   * stores the wrong views.
   */
  private ActivityHealthyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appointTitle, @NonNull Banner banner, @NonNull ImageView ivMap,
      @NonNull RecyclerView rvAppoint, @NonNull RecyclerView rvDays, @NonNull TextView tvCollect,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointTitle = appointTitle;
    this.banner = banner;
    this.ivMap = ivMap;
    this.rvAppoint = rvAppoint;
    this.rvDays = rvDays;
    this.tvCollect = tvCollect;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without attaching it. Attaching happens below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_healthy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in lookup order is the one reported: a layout missing both banner and
   * tv_title reports banner.
   */
  @NonNull
  public static ActivityHealthyDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.appoint_title;
      TextView appointTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.rv_appoint;
      RecyclerView rvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rvAppoint == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type is reported
      // only when no child is missing.
      return new ActivityHealthyDetailBinding((NestedScrollView) rootView, appointTitle, banner,
          ivMap, rvAppoint, rvDays, tvCollect, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
