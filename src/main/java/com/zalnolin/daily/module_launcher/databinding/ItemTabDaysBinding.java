/*
 * Binds the day tab item layout, whose LinearLayout root holds a line view and two text views for
 * date and days. bind finds the three children below the root and exposes the root a second time
 * as tvRentAppoint. Both inflate overloads end in bind, which throws naming the first missing
 * child.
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

public final class ItemTabDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  /**
   * Holds the same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout tvRentAppoint;

  private ItemTabDaysBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull LinearLayout tvRentAppoint) {
    this.rootView = rootView;
    this.line = line;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvRentAppoint = tvRentAppoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tab_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabDaysBinding bind(@NonNull View rootView) {
    int id;
    // Only three lookups can fail: line, tv_date and tv_days, in that order, with id updated
    // before each.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since findChildViewById searches only among
      // descendants and would not return the root view.
      LinearLayout tvRentAppoint = (LinearLayout) rootView;

      // Both the root field and tvRentAppoint get the same LinearLayout, so a change through
      // either one affects the other.
      return new ItemTabDaysBinding((LinearLayout) rootView, line, tvDate, tvDays, tvRentAppoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
