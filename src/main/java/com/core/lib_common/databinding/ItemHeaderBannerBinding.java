/*
 * Binds the header banner layout: a LinearLayout root holding a Banner, a notice ConstraintLayout
 * and the notice TextView. inflate inflates detached, adds the view to the parent only when asked,
 * and calls bind. bind searches for banner_view, cl_notice and tv_notice in that order and throws
 * a NullPointerException naming the first one missing.
 */
package com.core.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.core.lib_common.R;
import com.youth.banner.Banner;

/** View binding for R.layout.item_header_banner. */
public final class ItemHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final TextView tvNotice;

  private ItemHeaderBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView, @NonNull ConstraintLayout clNotice, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clNotice = clNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent supplies only layout params. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the break leaves it on the missing
    // view. For example, with banner_view present but cl_notice absent, the message names
    // cl_notice and tv_notice is not searched.
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout; another type throws
      // ClassCastException.
      return new ItemHeaderBannerBinding((LinearLayout) rootView, bannerView, clNotice, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
