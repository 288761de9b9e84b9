/*
 * Holds the six views of the activity_address_edit layout: name, phone and address fields, a
 * province text, a default switch and a save text. bind looks each one up by id beneath the root
 * in that order and stops at the first absent one, throwing NullPointerException with its resource
 * name. inflate inflates the layout and hands the root to bind.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.activity_address_edit. */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etProvince;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvSaveAddr;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddr, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView etProvince, @NonNull Switch switchDefault, @NonNull TextView tvSaveAddr) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.switchDefault = switchDefault;
    this.tvSaveAddr = tvSaveAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; the root is
    // attached only afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so that the error path below can name the view that was
      // missing.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_province;
      TextView etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The found view must be a Switch; a view of another type at this id throws
      // ClassCastException.
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_save_addr;
      TextView tvSaveAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddr == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout.
      return new ActivityAddressEditBinding((LinearLayout) rootView, etAddr, etName, etPhone, etProvince, switchDefault, tvSaveAddr);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
