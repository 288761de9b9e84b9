/*
 * Binds the activity_rent_detail layout, whose root is a NestedScrollView, to typed fields for its
 * texts, a banner, a map image and two RecyclerViews. Callers either inflate the layout, which
 * then calls bind, or pass an already inflated tree straight to bind. bind resolves every required
 * view by id and builds the binding only when all eight are found, so each public field is
 * non-null once construction returns.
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

public final class ActivityRentDetailBinding implements ViewBinding {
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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityRentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appointTitle, @NonNull Banner banner, @NonNull ImageView ivMap,
      @NonNull RecyclerView rvAppoint, @NonNull RecyclerView rvDays, @NonNull TextView tvCollect,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointTitle = appointTitle;
    this.banner = banner;
    this.ivMap = ivMap;
    this.rvAppoint = rvAppoint;
    this.rvDays = rvDays;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the inflated root
    // rather than the parent. A true here would make bind receive parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.activity_rent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding that view's id and the message below names it. For example, if rv_days is absent,
    // the exception text ends with the resource name of rv_days.
    missingId: {
      id = R.id.appoint_title;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when there is no match.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRentDetailBinding((NestedScrollView) rootView, appointTitle, banner,
          ivMap, rvAppoint, rvDays, tvCollect, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
