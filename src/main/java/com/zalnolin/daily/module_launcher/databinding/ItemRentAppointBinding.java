/*
 * Binds the item_rent_appoint layout, a ConstraintLayout root with four text views. inflate
 * produces the root, and bind resolves tv_ensure, tv_ensure_detail, tv_rent_appoint and tv_title
 * in that order. The first missing one aborts binding with a NullPointerException naming it, so a
 * constructed instance always has all four fields set.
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

public final class ItemRentAppointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvEnsureDetail;

  @NonNull
  public final TextView tvRentAppoint;

  @NonNull
  public final TextView tvTitle;

  private ItemRentAppointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnsure,
      @NonNull TextView tvEnsureDetail, @NonNull TextView tvRentAppoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvEnsure = tvEnsure;
    this.tvEnsureDetail = tvEnsureDetail;
    this.tvRentAppoint = tvRentAppoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, nothing is attached, and
    // the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentAppointBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block holds all lookups, so each check breaks to the shared error path below
    // instead of repeating the throw.
    missingId: {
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

      id = R.id.tv_rent_appoint;
      TextView tvRentAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAppoint == null) {
        break missingId;
      }

      // tv_title is checked last, so a missing title is reported only when the three earlier views
      // exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRentAppointBinding((ConstraintLayout) rootView, tvEnsure, tvEnsureDetail,
          tvRentAppoint, tvTitle);
    }
    // getResourceName gives the package-qualified name of the id, and it throws its own exception
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
