/*
 * Wraps an inflated privacy_agreement_dialog layout with references to its LinearLayout root and
 * three TextViews. Inflate builds the view tree and passes its root to bind. Bind looks up the
 * three children by id in order and builds the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class PrivacyAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PrivacyAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointAgree, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvAppointAgree = tvAppointAgree;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.privacy_agreement_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_appoint_agree;
      // Returns null when rootView is not a ViewGroup or no descendant carries the id.
      TextView tvAppointAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PrivacyAgreementDialogBinding((LinearLayout) rootView, tvAppointAgree, tvCancel,
          tvOk);
    }
    // For example, if tv_appoint_agree and tv_cancel are found but tv_ok is not, id holds
    // R.id.tv_ok and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
