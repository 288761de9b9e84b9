/*
 * Wraps the item_movie_seat_row layout, whose root is a RecyclerView and has no looked-up
 * children. inflate builds it, adds it to the parent only when attachToParent is true, and passes
 * it to bind, which casts the root and stores it as both rootView and rvList. Callers reach the
 * list through rvList or getRoot, which return the same instance.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMovieSeatRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private ItemMovieSeatRowBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSeatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSeatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the view reaches bind the same way whether or not it
    // is added to the parent next.
    View root = inflater.inflate(R.layout.item_movie_seat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSeatRowBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before the
    // RecyclerView cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvList = (RecyclerView) rootView;

    return new ItemMovieSeatRowBinding((RecyclerView) rootView, rvList);
  }
}
