/*
 * Gives typed access to the three text views of the item_intetgral layout, which sit under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up tv_name,
 * tv_date and tv_detail in that order and throws with the first id it cannot find. Otherwise the
 * private constructor stores the views once.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.item_intetgral. */
public final class ItemIntetgralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  private ItemIntetgralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntetgralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntetgralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. When
    // asked, the parent gets the view through addView.
    View root = inflater.inflate(R.layout.item_intetgral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntetgralBinding bind(@NonNull View rootView) {
    // Tracks the id last looked up, so the exception after the block names the missing one.
    int id;
    // A null lookup breaks out of this block to the throw below. The return inside the block is
    // reached only when all three views exist.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The constructor takes date, detail, name. That order differs from the lookup order, so the
      // arguments are matched by position, not by the order they were found.
      return new ItemIntetgralBinding((LinearLayout) rootView, tvDate, tvDetail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
