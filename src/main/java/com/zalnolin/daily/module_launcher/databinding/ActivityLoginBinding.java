/*
 * Binds the login layout: a ConstraintLayout root with mobile and password EditTexts, two text
 * views (get-code and login), and a VerifyCodeInput. Inflation always ends in bind, which resolves
 * the five children in a fixed order and throws on the first one missing. Callers therefore get
 * either a fully populated binding or an exception, never a partly filled one.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.lib_common.widget.VerifyCodeInput;
import com.zalnolin.daily.module_launcher.R;

/**
 * A view binding for ActivityLoginBinding
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * The widget type comes from com.core.lib_common.widget. The view carrying verify_code_input in
   * the layout must be that class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyCodeInput verifyCodeInput;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etPwd, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull VerifyCodeInput verifyCodeInput) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.verifyCodeInput = verifyCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params without adding the view twice.
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_mobile, et_pwd, tv_get_code, tv_login, verify_code_input, and
    // the first absent one breaks out. If both et_pwd and tv_login are missing, only et_pwd is
    // reported.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.verify_code_input;
      VerifyCodeInput verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, etMobile, etPwd, tvGetCode,
          tvLogin, verifyCodeInput);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view the layout lacks. It throws Resources.NotFoundException if the id itself is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
