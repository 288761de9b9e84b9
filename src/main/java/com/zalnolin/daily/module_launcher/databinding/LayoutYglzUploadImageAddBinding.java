/*
 * Wraps layout_yglz_upload_image_add, whose root is itself an ImageView and needs no child
 * lookups. bind casts the root once for itemAdd and once for the root field. As a result, itemAdd
 * and getRoot() return the same ImageView.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class LayoutYglzUploadImageAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemAdd;

  private LayoutYglzUploadImageAddBinding(@NonNull ImageView rootView, @NonNull ImageView itemAdd) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYglzUploadImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYglzUploadImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_yglz_upload_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYglzUploadImageAddBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check a null root would pass both casts,
    // since casting null succeeds, and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemAdd is the root itself, not a child. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView itemAdd = (ImageView) rootView;

    return new LayoutYglzUploadImageAddBinding((ImageView) rootView, itemAdd);
  }
}
