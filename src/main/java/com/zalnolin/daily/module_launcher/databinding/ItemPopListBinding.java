/*
 * Binds the item_pop_list layout, a LinearLayout root with one text view, through an
 * inflate-then-bind path; bind throws if that single child is absent.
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

public final class ItemPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPopPowerName;

  private ItemPopListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPopPowerName) {
    this.rootView = rootView;
    this.itemPopPowerName = itemPopPowerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because inflating attached would
    // return parent rather than this layout's root. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_pop_power_name;
      // Looked up beneath rootView. If it is absent, id already holds R.id.item_pop_power_name,
      // which the exception reports.
      TextView itemPopPowerName = ViewBindings.findChildViewById(rootView, id);
      if (itemPopPowerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemPopListBinding((LinearLayout) rootView, itemPopPowerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
