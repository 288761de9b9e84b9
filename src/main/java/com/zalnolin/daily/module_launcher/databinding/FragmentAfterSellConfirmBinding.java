/*
 * Maps the fragment_after_sell_confirm layout to a binding with one field per child: a note input
 * and six text views for cash, confirm, note, reason, select and status. inflate creates the
 * layout and hands its root to bind, which looks up the seven children in a fixed order. A binding
 * is returned only when all seven exist. Otherwise the first id that was not found is turned into
 * its resource name and thrown as a NullPointerException.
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

/**
 * Fields are final and assigned once in the private constructor, so they always refer to views of
 * the tree bind was given.
 */
public final class FragmentAfterSellConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable child of this layout; the rest are TextViews.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only through bind, so every argument is already known to be non-null.
   */
  private FragmentAfterSellConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText etNote,
      @NonNull TextView tvCash, @NonNull TextView tvConfirm, @NonNull TextView tvNote,
      @NonNull TextView tvReason, @NonNull TextView tvSelect, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.tvCash = tvCash;
    this.tvConfirm = tvConfirm;
    this.tvNote = tvNote;
    this.tvReason = tvReason;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; the caller, typically a fragment's view creation, returns or
   * attaches getRoot itself.
   */
  @NonNull
  public static FragmentAfterSellConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false supplies layout params without adding the view;
   * attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static FragmentAfterSellConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, because attaching here would make the inflater return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_after_sell_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSellConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, with
    // et_note and tv_cash found but tv_confirm absent, id is R.id.tv_confirm at the break, the
    // message names tv_confirm, and the last four views are never searched.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentAfterSellConfirmBinding((LinearLayout) rootView, etNote, tvCash, tvConfirm,
          tvNote, tvReason, tvSelect, tvStatus);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
