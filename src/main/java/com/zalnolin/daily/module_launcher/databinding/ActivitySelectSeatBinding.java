/*
 * Binds the seat-selection layout, rooted at a NestedScrollView, to ten child views: two
 * RecyclerViews, a ConstraintLayout, an ImageView and six TextViews. Callers either inflate
 * R.layout.activity_select_seat or pass an existing root to bind. On both paths, bind verifies all
 * ten ids before the private constructor stores them, and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * A view binding for ActivitySelectSeatBinding
 */
@SuppressWarnings("unused")
public final class ActivitySelectSeatBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  
  @NonNull
  public final ConstraintLayout clSelected;

  
  @NonNull
  public final ImageView ivAlbum;

  
  @NonNull
  public final RecyclerView rvSeats;

  
  @NonNull
  public final RecyclerView rvSelected;

  
  @NonNull
  public final TextView seatTitle;

  
  @NonNull
  public final TextView tvConfirm;

  
  @NonNull
  public final TextView tvMovies;

  
  @NonNull
  public final TextView tvMoviesDetail;

  
  @NonNull
  public final TextView tvSubtitle;

  
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the stored fields is
   * null.
   */
  private ActivitySelectSeatBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSelected, @NonNull ImageView ivAlbum,
      @NonNull RecyclerView rvSeats, @NonNull RecyclerView rvSelected,
      @NonNull TextView seatTitle, @NonNull TextView tvConfirm, @NonNull TextView tvMovies,
      @NonNull TextView tvMoviesDetail, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelected = clSelected;
    this.ivAlbum = ivAlbum;
    this.rvSeats = rvSeats;
    this.rvSelected = rvSelected;
    this.seatTitle = seatTitle;
    this.tvConfirm = tvConfirm;
    this.tvMovies = tvMovies;
    this.tvMoviesDetail = tvMoviesDetail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, before any lookup happens.
   */
  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of this layout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectSeatBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that came back null.
    int id;
    // The first null lookup exits this block, and later ids are not checked.
    missingId: {
      id = R.id.cl_selected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // rv_seats and rv_selected are separate ids, and each must be present. A layout with only
      // one RecyclerView fails at whichever comes first.
      id = R.id.rv_seats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.seat_title;
      TextView seatTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_movies;
      TextView tvMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvMovies == null) {
        break missingId;
      }

      id = R.id.tv_movies_detail;
      TextView tvMoviesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesDetail == null) {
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

      // Reached only when all ten views resolved.
      return new ActivitySelectSeatBinding((NestedScrollView) rootView, clSelected, ivAlbum,
          rvSeats, rvSelected, seatTitle, tvConfirm, tvMovies, tvMoviesDetail, tvSubtitle, tvTitle);
    }
    // For example, if tv_confirm is absent, the six earlier lookups succeeded, id equals
    // R.id.tv_confirm, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
