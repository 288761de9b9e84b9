/*
 * Binds the item_location_option_item layout: a LinearLayout root with the tv_address and
 * tv_address_id text views. inflate creates the tree and passes it to bind. bind returns a binding
 * only when both views are found, and otherwise throws with the missing id's resource name.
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

/** View binding for R.layout.item_location_option_item. */
public final class ItemLocationOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressId;

  private ItemLocationOptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvAddressId) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressId = tvAddressId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate yields the layout root. Adding to the parent
    // happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationOptionItemBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Checked after tv_address. If both are missing, the message names tv_address.
      id = R.id.tv_address_id;
      TextView tvAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressId == null) {
        break missingId;
      }

      // Only reached with both views found. Casting the root requires it to be a LinearLayout.
      return new ItemLocationOptionItemBinding((LinearLayout) rootView, tvAddress, tvAddressId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
