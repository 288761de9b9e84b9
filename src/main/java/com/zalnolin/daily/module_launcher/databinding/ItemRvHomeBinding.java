/*
 * Binds the item_rv_home layout: a CardView root with a FixImageLayout and three text views for
 * title, detail and distance. inflate creates the tree and passes its root to bind, which looks up
 * the four children in order. The instance is built only when all four exist; otherwise bind
 * throws, naming the first missing id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.lib_common.widget.FixImageLayout;
import com.zalnolin.daily.module_launcher.R;

public final class ItemRvHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FixImageLayout fixImage;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private ItemRvHomeBinding(@NonNull CardView rootView, @NonNull FixImageLayout fixImage,
      @NonNull TextView tvDetail, @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fixImage = fixImage;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params. The root is attached by addView afterwards so
    // that bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.item_rv_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fix_image;
      // The generic lookup result is cast to FixImageLayout on assignment, so a view of another
      // type under fix_image fails with ClassCastException rather than the missing-view error.
      FixImageLayout fixImage = ViewBindings.findChildViewById(rootView, id);
      if (fixImage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast only after all four lookups have passed.
      return new ItemRvHomeBinding((CardView) rootView, fixImage, tvDetail, tvDistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
