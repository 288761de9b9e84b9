/*
 * Binds the activity_date_select layout, rooted at a ConstraintLayout, to typed fields: a
 * CalendarList, a plain View and five TextViews. inflate builds the tree and passes it to bind.
 * bind checks the seven views in declaration order and throws a NullPointerException naming the
 * first one absent; otherwise every field is non-null.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.lib_common.widget.calendar.CalendarList;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarList calendarList;

  /**
   * Declared as View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCheckinTitle;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCheckoutTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind is its only caller and passes the views in the order of these parameters.
   */
  private ActivityDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarList calendarList, @NonNull View line, @NonNull TextView tvCheckin,
      @NonNull TextView tvCheckinTitle, @NonNull TextView tvCheckout,
      @NonNull TextView tvCheckoutTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.line = line;
    this.tvCheckin = tvCheckin;
    this.tvCheckinTitle = tvCheckinTitle;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. The parent is passed only so the inflater can
    // derive layout params for the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.calendarList;
      // The result is cast to CalendarList on assignment, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      CalendarList calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_checkin_title;
      TextView tvCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_checkout_title;
      TextView tvCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the lookups above only search beneath it.
      return new ActivityDateSelectBinding((ConstraintLayout) rootView, calendarList, line,
          tvCheckin, tvCheckinTitle, tvCheckout, tvCheckoutTitle, tvConfirm);
    }
    // For example, if tv_checkout is absent, calendarList, line, tv_checkin and tv_checkin_title
    // are found first. The break then leaves id at R.id.tv_checkout, and its resource name
    // completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
