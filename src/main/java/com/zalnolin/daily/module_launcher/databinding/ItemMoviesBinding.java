/*
 * Holds typed references to the seven TextViews of the item_movies layout under a ConstraintLayout
 * root. inflate creates the tree, adding it to the parent only when attachToParent is set, then
 * bind resolves each child id in the order of its fields, tv_area through tv_type. The binding is
 * built only when all seven lookups succeed, and it keeps no state beyond these final view
 * references, which callers read directly.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMoviesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvEnsureDetail;

  @NonNull
  public final TextView tvRentAppoint;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ItemMoviesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvEnd, @NonNull TextView tvEnsure, @NonNull TextView tvEnsureDetail,
      @NonNull TextView tvRentAppoint, @NonNull TextView tvStart, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvEnd = tvEnd;
    this.tvEnsure = tvEnsure;
    this.tvEnsureDetail = tvEnsureDetail;
    this.tvRentAppoint = tvRentAppoint;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is a separate step so both
    // overloads end in bind.
    View root = inflater.inflate(R.layout.item_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
      // if tv_area and tv_end were both absent, the message would name tv_area only.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_ensure_detail;
      TextView tvEnsureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureDetail == null) {
        break missingId;
      }

      // Each lookup searches below rootView, so a view with this id placed elsewhere in the window
      // is not found.
      id = R.id.tv_rent_appoint;
      TextView tvRentAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAppoint == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Last of the seven checks: reaching the return below means none of the lookups came back
      // null.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups, so a root of another type
      // fails with ClassCastException at this point and not earlier.
      return new ItemMoviesBinding((ConstraintLayout) rootView, tvArea, tvEnd, tvEnsure,
          tvEnsureDetail, tvRentAppoint, tvStart, tvType);
    }
    // getResourceName maps the failing int id back to its resource name, using the Resources of
    // rootView, so the message identifies the missing view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
