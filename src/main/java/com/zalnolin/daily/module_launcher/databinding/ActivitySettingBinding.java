/*
 * Binds the settings layout, rooted at a ConstraintLayout, to twelve child views: two containers,
 * four ImageViews and six TextViews. inflate builds R.layout.activity_setting and passes the root
 * to bind. bind resolves the ids in a fixed order and either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * A view binding for ActivitySettingBinding
 */
@SuppressWarnings("unused")
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final LinearLayout clSetting;

  
  @NonNull
  public final ConstraintLayout clTop;

  
  @NonNull
  public final ImageView ivGoMandate;

  
  @NonNull
  public final ImageView ivGoRealVerify;

  
  @NonNull
  public final ImageView ivHeader;

  
  @NonNull
  public final ImageView ivUserLevel;

  
  @NonNull
  public final TextView tvClearCache;

  
  @NonNull
  public final TextView tvLogout;

  
  @NonNull
  public final TextView tvLogoutAccount;

  
  @NonNull
  public final TextView tvPrivacy;

  
  @NonNull
  public final TextView tvUser;

  
  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSetting, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivGoMandate, @NonNull ImageView ivGoRealVerify,
      @NonNull ImageView ivHeader, @NonNull ImageView ivUserLevel, @NonNull TextView tvClearCache,
      @NonNull TextView tvLogout, @NonNull TextView tvLogoutAccount, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.clTop = clTop;
    this.ivGoMandate = ivGoMandate;
    this.ivGoRealVerify = ivGoRealVerify;
    this.ivHeader = ivHeader;
    this.ivUserLevel = ivUserLevel;
    this.tvClearCache = tvClearCache;
    this.tvLogout = tvLogout;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the twelve ids, but the final cast also needs the root
   * to be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path reports the exact view that failed.
    int id;
    // Each null result breaks out of this labeled block, skipping construction and falling through
    // to the throw.
    missingId: {
      // First lookup: if cl_setting is missing, none of the eleven later ids is checked.
      id = R.id.cl_setting;
      LinearLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_go_mandate;
      ImageView ivGoMandate = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMandate == null) {
        break missingId;
      }

      id = R.id.iv_go_real_verify;
      ImageView ivGoRealVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRealVerify == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // tv_logout and tv_logout_account are distinct ids, and both are required.
      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clSetting, clTop, ivGoMandate,
          ivGoRealVerify, ivHeader, ivUserLevel, tvClearCache, tvLogout, tvLogoutAccount, tvPrivacy,
          tvUser, tvUserAgreement);
    }
    // For example, if tv_privacy is absent, id equals R.id.tv_privacy here, and getResourceName
    // turns it into a full package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id's name rather than returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
