/*
 * Binds the item_my_event layout: a CardView root with an ImageView, ivHeader, and TextViews for
 * date, detail, status and title. inflate creates the tree and defers to bind, which checks each
 * of the five children in turn and returns a binding only when every one is found. The public
 * fields then give direct access to the card's views, and getRoot returns the CardView itself.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMyEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which passes only views it has already looked up and
   * found non-null.
   */
  private ItemMyEventBinding(@NonNull CardView rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a parent shape the layout params without adding the
    // card; adding happens below only on request.
    View root = inflater.inflate(R.layout.item_my_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEventBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // The checks run iv_header, tv_date, tv_detail, tv_status, tv_title; if both tv_date and
      // tv_title were missing, the exception would name tv_date.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Each id must be under this card's own tree, because the lookup starts from rootView and
      // does not search the rest of the window.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups, so a layout with a different root type
      // fails here with ClassCastException.
      return new ItemMyEventBinding((CardView) rootView, ivHeader, tvDate, tvDetail, tvStatus,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id left set by the failed step
    // into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
