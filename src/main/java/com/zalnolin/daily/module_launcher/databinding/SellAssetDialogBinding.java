/*
 * Wraps an inflated sell_asset_dialog layout with references to its LinearLayout root, one
 * EditText and six TextViews. Inflate creates the view tree and passes its root to bind. Bind
 * resolves the seven children by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException with that id's resource name. A returned binding therefore has
 * every field set, and its fields never change afterwards.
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

public final class SellAssetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * The only EditText here; the view under et_cash must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etCash;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private SellAssetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull EditText etCash, @NonNull TextView tvAvailable,
      @NonNull TextView tvCashTitle, @NonNull TextView tvExchangeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etCash = etCash;
    this.tvAvailable = tvAvailable;
    this.tvCashTitle = tvCashTitle;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellAssetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellAssetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below so that bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.sell_asset_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellAssetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left;
      // Lookups follow the order of the constructor parameters, and the first null ends the block.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_cash;
      // The typed assignment casts the found view, so a plain TextView under et_cash throws
      // ClassCastException, not the missing-view error.
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new SellAssetDialogBinding((LinearLayout) rootView, btnLeft, btnRight, etCash,
          tvAvailable, tvCashTitle, tvExchangeTitle, tvTitle);
    }
    // For example, if btn_left through tv_cash_title are all found but tv_exchange_title is not,
    // id holds R.id.tv_exchange_title and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
