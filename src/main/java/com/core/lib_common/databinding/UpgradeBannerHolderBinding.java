/*
 * Binds the upgrade_banner_holder layout, whose root is a single ImageView with no children. The
 * root is also the only bound view, so rootView and ivImg refer to the same ImageView.
 */
package com.core.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.lib_common.R;

public final class UpgradeBannerHolderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private UpgradeBannerHolderBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBannerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_banner_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBannerHolderBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only checks are this null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Both arguments are the same view cast to ImageView; a root of any other type throws
    // ClassCastException.
    return new UpgradeBannerHolderBinding((ImageView) rootView, (ImageView) rootView);
  }
}
