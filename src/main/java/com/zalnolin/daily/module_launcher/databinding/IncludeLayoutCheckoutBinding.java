/*
 * Binds the include_layout_checkout layout, a RelativeLayout holding an arrow image and a logo
 * image. inflate builds it detached, optionally adds it to a parent, and passes the root to bind.
 * bind looks up both images and throws with the name of the first missing one. The root itself is
 * exposed twice, once through getRoot and once as the public root field.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class IncludeLayoutCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Always the same object as rootView, because bind passes the cast root for both; it is public
   * so callers can reach the top element as a field.
   */
  @NonNull
  public final RelativeLayout root;

  private IncludeLayoutCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static IncludeLayoutCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_layout_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCheckoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // iv_arrow is searched first, so when both images are missing the message names iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is needed for root because it is rootView itself; a top element that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new IncludeLayoutCheckoutBinding((RelativeLayout) rootView, ivArrow, ivLogo, root);
    }
    // Runs only after a break, when one of the two images was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
