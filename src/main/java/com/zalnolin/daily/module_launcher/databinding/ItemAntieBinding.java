/*
 * Binds the item_antie layout: a LinearLayout root with a title TextView and two CheckBoxes, cby
 * and cbn. The inflate overloads funnel into bind. bind resolves tv_title, then cby, then cbn, and
 * throws a NullPointerException naming the first absent id, so no binding exists with a null
 * field.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.item_antie. */
public final class ItemAntieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbn;

  @NonNull
  public final CheckBox cby;

  @NonNull
  public final TextView tvTitle;

  /**
   * cbn and cby are adjacent CheckBox parameters of the same type; swapping them would compile and
   * wire each field to the other box.
   */
  private ItemAntieBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbn, @NonNull CheckBox cby, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbn = cbn;
    this.cby = cby;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; attachToParent true with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_antie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two checkboxes are found by separate ids, so each field maps to its own view. If cby
      // is missing, cbn is never looked up and cby is reported.
      id = R.id.cby;
      CheckBox cby = ViewBindings.findChildViewById(rootView, id);
      if (cby == null) {
        break missingId;
      }

      id = R.id.cbn;
      CheckBox cbn = ViewBindings.findChildViewById(rootView, id);
      if (cbn == null) {
        break missingId;
      }

      return new ItemAntieBinding((LinearLayout) rootView, cbn, cby, tvTitle);
    }
    // The int id is converted to its full resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
