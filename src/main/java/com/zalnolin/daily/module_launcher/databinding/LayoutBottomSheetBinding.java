/*
 * Binds the bottom sheet layout, a LinearLayout root with three TextViews for balance, cancel and
 * WeChat. bind looks them up in the order balance, cancel, WeChat, and both inflate overloads
 * route through it. A missing view raises a NullPointerException carrying its resource name, so
 * the caller never gets a partly filled binding.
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

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private constructor; bind has already ensured all three TextViews are non-null before calling
   * it.
   */
  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvCancel, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the root's layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the parent only shapes layout parameters; addView
    // then attaches explicitly, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so the error path names the exact view
    // that failed, for instance tv_cancel when tv_balance exists but tv_cancel does not.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, otherwise ClassCastException.
      return new LayoutBottomSheetBinding((LinearLayout) rootView, tvBalance, tvCancel, tvWechat);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
