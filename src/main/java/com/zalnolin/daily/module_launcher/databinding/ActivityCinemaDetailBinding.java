/*
 * Wraps the activity_cinema_detail layout in an object with one typed field per required view: a
 * Banner, two RecyclerViews and five TextViews under a NestedScrollView root. Both inflate
 * overloads end in bind, and bind can also be called on a tree the caller has already inflated.
 * bind resolves each view by id once and throws on the first one it cannot find, so a returned
 * binding has no null fields. Because the fields are final, they keep pointing at the same views
 * for the binding's lifetime.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityCinemaDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvAppoint;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrentMovie;

  @NonNull
  public final TextView tvCurrentMovieInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityCinemaDetailBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvAppoint, @NonNull RecyclerView rvDays, @NonNull TextView tvCollect,
      @NonNull TextView tvCurrentMovie, @NonNull TextView tvCurrentMovieInfo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvAppoint = rvAppoint;
    this.rvDays = rvDays;
    this.tvCollect = tvCollect;
    this.tvCurrentMovie = tvCurrentMovie;
    this.tvCurrentMovieInfo = tvCurrentMovieInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinemaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout attributes are resolved
    // against it. Attaching is done by hand below, and attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cinema_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinemaDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // The search covers the descendants of rootView, and the result is cast to Banner on
      // assignment. A view with this id but another class therefore throws ClassCastException
      // instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.tv_currentMovie;
      TextView tvCurrentMovie = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMovie == null) {
        break missingId;
      }

      id = R.id.tv_currentMovie_info;
      TextView tvCurrentMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMovieInfo == null) {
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

      return new ActivityCinemaDetailBinding((NestedScrollView) rootView, banner, rvAppoint,
          rvDays, tvCollect, tvCurrentMovie, tvCurrentMovieInfo, tvSubtitle, tvTitle);
    }
    // Reached only through a break. For example, if tv_subtitle is absent, the six lookups before
    // it succeed, id holds R.id.tv_subtitle, and the message carries its resource name. When
    // several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
