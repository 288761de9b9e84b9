/*
 * Wraps the views of the dialog_transfer_accounts layout in one object with a typed field per
 * child, so callers reach the two button texts, the two input fields and the nick name, search
 * name, title, user id and phone views without repeated lookups. Callers either use inflate, which
 * builds the layout and then hands its root to bind, or call bind directly on a tree they already
 * hold. bind looks up the eleven children in a fixed order and builds the object only once all of
 * them are found. The first missing child ends the lookup with an exception naming its resource.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class DialogTransferAccountsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what lets the
   * public fields carry NonNull.
   */
  private DialogTransferAccountsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText etAccount, @NonNull EditText etPrice,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llUserPhone,
      @NonNull TextView tvNickName, @NonNull TextView tvSearchName, @NonNull TextView tvTitle,
      @NonNull TextView tvUserId, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etAccount = etAccount;
    this.etPrice = etPrice;
    this.llNickName = llNickName;
    this.llUserPhone = llUserPhone;
    this.tvNickName = tvNickName;
    this.tvSearchName = tvSearchName;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root into a
   * dialog or container itself.
   */
  @NonNull
  public static DialogTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater use it for layout params without
   * adding the view; with attachToParent true, parent must not be null because addView is called
   * on it.
   */
  @NonNull
  public static DialogTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps bind working on this layout's own root, since
    // LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.dialog_transfer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree inflated from this layout. For example, if btn_left and btn_right are
   * found but et_account is not, id is left at R.id.et_account, the block is exited, and the
   * remaining eight views are never searched.
   */
  @NonNull
  public static DialogTransferAccountsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogTransferAccountsBinding((LinearLayout) rootView, btnLeft, btnRight, etAccount,
          etPrice, llNickName, llUserPhone, tvNickName, tvSearchName, tvTitle, tvUserId,
          tvUserPhone);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
