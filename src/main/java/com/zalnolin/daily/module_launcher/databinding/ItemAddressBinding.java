/*
 * Binds the item_address layout: a LinearLayout root holding a name/tel TextView, an address
 * TextView and an ImageView (ivGoAddress). Both inflate overloads end in bind. bind resolves the
 * two text views and then the image, and throws with the first missing id's resource name, so a
 * binding always has all three.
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

/** View binding for R.layout.item_address. */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoAddress;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvNameTel;

  /**
   * tvAddr and tvNameTel share the TextView type, so exchanging these arguments would compile but
   * swap which text lands in which view.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoAddress, @NonNull TextView tvAddr, @NonNull TextView tvNameTel) {
    this.rootView = rootView;
    this.ivGoAddress = ivGoAddress;
    this.tvAddr = tvAddr;
    this.tvNameTel = tvNameTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tv_name_tel, tv_addr, iv_go_address. With only iv_go_address missing, both
      // text views resolve and the message names iv_go_address.
      id = R.id.tv_name_tel;
      TextView tvNameTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTel == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.iv_go_address;
      ImageView ivGoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivGoAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ItemAddressBinding((LinearLayout) rootView, ivGoAddress, tvAddr, tvNameTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
