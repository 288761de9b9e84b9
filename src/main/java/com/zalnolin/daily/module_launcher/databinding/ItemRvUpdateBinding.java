/*
 * Binds the update list item layout, a LinearLayout root with one required image, ivLevel. Both
 * inflate overloads end in bind, which looks up that image under the root and throws if it is
 * missing.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemRvUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  private ItemRvUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then adds the view
    // to the parent by hand when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_rv_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path with id still holding the ID
    // that was missing.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemRvUpdateBinding((LinearLayout) rootView, ivLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
