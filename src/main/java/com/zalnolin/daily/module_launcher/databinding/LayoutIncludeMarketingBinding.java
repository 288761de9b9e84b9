/*
 * Binds the marketing section layout: a CardView root with a title TextView and an included layout
 * that has its own binding. bind finds the included view's root, hands it to
 * LayoutIncludeMarketingLineItemBinding.bind to check that layout's children, then finds the
 * title. Both inflate overloads route through this bind.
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

public final class LayoutIncludeMarketingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included layout; its views are reached through this field, not as
   * direct fields here.
   */
  @NonNull
  public final LayoutIncludeMarketingLineItemBinding includeMarketingInner;

  @NonNull
  public final TextView tvTitle;

  private LayoutIncludeMarketingBinding(@NonNull CardView rootView,
      @NonNull LayoutIncludeMarketingLineItemBinding includeMarketingInner,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeMarketingInner = includeMarketingInner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMarketingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_marketing_inner;
      // Finds only the included layout's root; its children are checked in the nested bind below.
      View includeMarketingInner = ViewBindings.findChildViewById(rootView, id);
      if (includeMarketingInner == null) {
        break missingId;
      }
      // If a child of the included layout is missing, the nested bind throws its own
      // NullPointerException naming that inner ID, and it propagates unchanged.
      LayoutIncludeMarketingLineItemBinding binding_includeMarketingInner = LayoutIncludeMarketingLineItemBinding.bind(includeMarketingInner);

      // Checked after the nested bind, so a missing inner child is reported even if tv_title is
      // also missing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type.
      return new LayoutIncludeMarketingBinding((CardView) rootView, binding_includeMarketingInner,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
