/*
 * Wraps an inflated new_member_right_dialog layout with direct references to its ConstraintLayout
 * root and three child views. Both inflate methods build the tree from the layout and pass its
 * root to bind. Bind looks up each child by id and builds the binding only when all three are
 * found. Bind also works on a tree inflated elsewhere, and the fields never change after
 * construction.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class NewMemberRightDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final RecyclerView rvGridView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private NewMemberRightDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTitleContainer, @NonNull RecyclerView rvGridView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTitleContainer = rlTitleContainer;
    this.rvGridView = rvGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMemberRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberRightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so parent only supplies
    // layout parameters here and the view is added by hand below.
    View root = inflater.inflate(R.layout.new_member_right_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMemberRightDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_grid_view;
      RecyclerView rvGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvGridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new NewMemberRightDialogBinding((ConstraintLayout) rootView, ivClose,
          rlTitleContainer, rvGridView);
    }
    // Reached only through a break, so id holds the first id not found: for example,
    // rl_title_container when iv_close exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
