/*
 * Gives typed access to the views of the item_market_label layout. inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind, which finds the text child by id and wraps
 * it with the ConstraintLayout root. The root is stored twice, as the private rootView returned by
 * getRoot and as the public root field, and both refer to the same object.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMarketLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  private ItemMarketLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view while still letting a non-null parent
    // supply layout params; the view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketLabelBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException before any lookup if the layout's root is not a
    // ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id = R.id.text;
    // findChildViewById searches below rootView for the id; a layout without that view yields
    // null, and the failure message names the resource via getResourceName instead of a bare
    // integer.
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMarketLabelBinding((ConstraintLayout) rootView, root, text);
  }
}
