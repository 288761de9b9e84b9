/*
 * Binds the item_room_equip layout, whose root is itself the only bound view. bind casts the root
 * to TextView and stores it both as the root and as tvEquip, with no child lookups and so no
 * missing-id failure.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

import java.util.Objects;

public final class ItemRoomEquipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEquip;

  private ItemRoomEquipBinding(@NonNull TextView rootView, @NonNull TextView tvEquip) {
    this.rootView = rootView;
    this.tvEquip = tvEquip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomEquipBinding bind(@NonNull View rootView) {
    // This is the only check: a null root throws NullPointerException with the message rootView,
    // and a root that is not a TextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView tvEquip = (TextView) rootView;

    return new ItemRoomEquipBinding((TextView) rootView, tvEquip);
  }
}
