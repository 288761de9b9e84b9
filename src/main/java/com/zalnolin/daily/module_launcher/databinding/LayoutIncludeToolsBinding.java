/*
 * Holds typed references to layout_include_tools: a CardView root, a title TextView, and the
 * included tools row, bound through LayoutIncludeToolsLineItemBinding. bind resolves the include
 * first and then the title. Any missing id ends in a NullPointerException carrying that id's
 * resource name.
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

import com.zalnolin.daily.module_launcher.R;

public final class LayoutIncludeToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LayoutIncludeToolsLineItemBinding includeToolsInner;

  @NonNull
  public final TextView tvTitle;

  private LayoutIncludeToolsBinding(@NonNull CardView rootView,
      @NonNull LayoutIncludeToolsLineItemBinding includeToolsInner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeToolsInner = includeToolsInner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_include_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_tools_inner;
      View includeToolsInner = ViewBindings.findChildViewById(rootView, id);
      if (includeToolsInner == null) {
        break missingId;
      }
      // The included row is bound here, before tv_title is checked. A missing child inside the row
      // throws from the row's bind and names that inner id, not tv_title.
      LayoutIncludeToolsLineItemBinding binding_includeToolsInner = LayoutIncludeToolsLineItemBinding.bind(includeToolsInner);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root has another type.
      return new LayoutIncludeToolsBinding((CardView) rootView, binding_includeToolsInner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
