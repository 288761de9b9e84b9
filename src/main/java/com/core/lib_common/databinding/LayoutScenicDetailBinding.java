/*
 * Holds typed references to the views of the layout_scenic_detail layout: two ImageViews, two
 * TextViews and the ConstraintLayout root, which is exposed twice. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up the four children by id in a fixed order and
 * throws NullPointerException naming the first one it cannot find. The root itself comes from a
 * cast rather than an id lookup.
 */
package com.core.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.lib_common.R;

public final class LayoutScenicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This is the same object as rootView. It is assigned by casting the bound view, not by
   * searching for a child, so its presence is never checked.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private LayoutScenicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout root, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.root = root;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_scenic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScenicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first child that
    // was not found. For example, a layout lacking tv_detail fails there, and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root needs no lookup because it is the inflated view itself, so this step cannot cause
      // the missing-id exception; a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutScenicDetailBinding((ConstraintLayout) rootView, ivBg, ivTitle, root,
          tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
