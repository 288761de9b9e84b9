/*
 * Turns the QR layout into one object with typed references to eight child views: one
 * ConstraintLayout, four ImageViews and three TextViews. inflate builds the tree from
 * R.layout.activity_qr and passes it to bind. bind looks up each ID below the root and builds the
 * binding only when every view is found. Otherwise it throws, naming the first missing ID.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityQrBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQr;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHint2;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so bind is the only way in, and every argument has been null-checked before it
   * arrives here.
   */
  private ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clQr,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHint, @NonNull ImageView ivHint2,
      @NonNull ImageView ivQr, @NonNull TextView tvInviteCode, @NonNull TextView tvMyInvite,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clQr = clQr;
    this.ivHeader = ivHeader;
    this.ivHint = ivHint;
    this.ivHint2 = ivHint2;
    this.ivQr = ivQr;
    this.tvInviteCode = tvInviteCode;
    this.tvMyInvite = tvMyInvite;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and has no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Records the ID under test so the error path can name it after a break.
    int id;
    missingId: {
      // Each lookup searches below rootView in the order of the constructor's parameters; the
      // first failure stops the sequence. If both iv_hint2 and tv_user are missing, only iv_hint2
      // is reported.
      id = R.id.cl_qr;
      ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
      if (clQr == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityQrBinding((ConstraintLayout) rootView, clQr, ivHeader, ivHint, ivHint2,
          ivQr, tvInviteCode, tvMyInvite, tvUser);
    }
    // Example: with iv_qr absent, id holds R.id.iv_qr and the exception message ends in
    // package:id/iv_qr form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
