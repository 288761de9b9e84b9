/*
 * Wraps the shop title layout, a LinearLayout root holding a single required TextView, tvTitle.
 * Callers inflate through either overload or call bind on an existing view, and bind checks that
 * the title exists before building the binding.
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

public final class ItemShopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemShopTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root's layout parameters
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_title is not found beneath the root, control breaks to the error path with id still
    // set to tv_title's ID.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopTitleBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be named from the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
