/*
 * Wraps the item_my_collection layout, whose root is a single ImageView. inflate builds the view,
 * attaches it only when attachToParent is true, and bind casts the root and stores it both as
 * rootView and as tvImage. Both fields refer to the same ImageView, so images set through tvImage
 * appear in the view returned by getRoot.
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

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tvImage;

  private ItemMyCollectionBinding(@NonNull ImageView rootView, @NonNull ImageView tvImage) {
    this.rootView = rootView;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when the caller asks.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the ImageView cast, which would
    // throw ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView tvImage = (ImageView) rootView;

    return new ItemMyCollectionBinding((ImageView) rootView, tvImage);
  }
}
