/*
 * Binds the item_movie_selected_seat layout, a LinearLayout holding two TextViews, tvCost and
 * tvSeat. inflate builds the tree and defers to bind, which looks up each child in turn and builds
 * the binding only once both are found. getRoot returns the LinearLayout, and the two public
 * fields give direct access to the texts.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMovieSelectedSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvSeat;

  private ItemMovieSelectedSeatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it receives the view in the next step only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.item_movie_selected_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSelectedSeatBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // Lookups run in the order tv_cost then tv_seat, so when both are missing the exception
      // names tv_cost, the first one tried.
      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a root of another
      // type then fails here with ClassCastException.
      return new ItemMovieSelectedSeatBinding((LinearLayout) rootView, tvCost, tvSeat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
