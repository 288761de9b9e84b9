/*
 * Binds the item_consume_list layout: a LinearLayout root with a header ImageView and four
 * TextViews (title, detail, ensure, ensure count). Every inflate path ends in bind, which looks up
 * the five children in a fixed order. bind stops at the first missing one with a
 * NullPointerException carrying its resource name, so all fields are set once an instance exists.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.item_consume_list. */
public final class ItemConsumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvEnsureCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters follow the ImageView; an order mistake among tvDetail, tvEnsure,
   * tvEnsureCount and tvTitle would compile and misplace the texts.
   */
  private ItemConsumeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvDetail, @NonNull TextView tvEnsure, @NonNull TextView tvEnsureCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvDetail = tvDetail;
    this.tvEnsure = tvEnsure;
    this.tvEnsureCount = tvEnsureCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; if a container adds the row itself, pass
    // attachToParent false to avoid a second parent.
    View root = inflater.inflate(R.layout.item_consume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run iv_header, tv_title, tv_detail, tv_ensure, tv_ensure_count. For example, a
      // layout lacking tv_ensure and tv_ensure_count reports tv_ensure only.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_ensure_count;
      TextView tvEnsureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureCount == null) {
        break missingId;
      }

      return new ItemConsumeListBinding((LinearLayout) rootView, ivHeader, tvDetail, tvEnsure, tvEnsureCount, tvTitle);
    }
    // getResourceName maps id to its full resource name; an id unknown to the resources throws
    // Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
