/*
 * Wraps the item_movie_seat layout, whose root is itself the only view of interest, a TextView.
 * inflate creates the view, attaching it to the parent only on request, and bind casts that root
 * and stores it both as rootView for getRoot and as tvSeat. The two fields therefore always name
 * the same view.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMovieSeatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSeat;

  private ItemMovieSeatBinding(@NonNull TextView rootView, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; adding to the parent is done separately
    // so both inflate overloads go through bind.
    View root = inflater.inflate(R.layout.item_movie_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSeatBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView"; a root of another type fails instead at the TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSeat = (TextView) rootView;

    return new ItemMovieSeatBinding((TextView) rootView, tvSeat);
  }
}
