/*
 * Binds the item_join_accord layout: a LinearLayout root holding a header image and the title and
 * time texts. inflate creates the view tree and delegates to bind. bind finds iv_header, tv_title
 * and tv_time in that order and either builds the binding or throws with the first missing id's
 * resource name.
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

/** View binding for R.layout.item_join_accord. */
public final class ItemJoinAccordBinding implements ViewBinding {
  /**
   * The cast in bind makes a LinearLayout root a requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemJoinAccordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinAccordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinAccordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent. That root is
    // what bind and getRoot need.
    View root = inflater.inflate(R.layout.item_join_accord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinAccordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always holds the id that failed when the loop of checks breaks
    // out.
    int id;
    // Breaking from this labeled block skips the return and reaches the exception. A missing
    // iv_header is reported even when the text views are absent as well.
    missingId: {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so none of the final fields is ever null.
      return new ItemJoinAccordBinding((LinearLayout) rootView, ivHeader, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
