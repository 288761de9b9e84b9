/*
 * Holds typed references to the views of the layout_include_my_asset layout: a CardView root, six
 * MyAssetTextWidget children and one TextView. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order and builds the holder only if all
 * seven are found. Otherwise it throws with the resource name of the first id it could not find.
 * The constructor is private, so instances come only from these static methods.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.widget.MyAssetTextWidget;

public final class LayoutIncludeMyAssetBinding implements ViewBinding {
  /**
   * The CardView the layout was inflated into. bind casts the given root to this type, so a root
   * of another type fails with ClassCastException before any holder is built.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyAssetTextWidget funTicket;

  @NonNull
  public final MyAssetTextWidget myEquity;

  @NonNull
  public final MyAssetTextWidget myPoints;

  @NonNull
  public final MyAssetTextWidget myWallet;

  @NonNull
  public final MyAssetTextWidget sellHld;

  @NonNull
  public final MyAssetTextWidget stableHld;

  @NonNull
  public final TextView tvMyAccount;

  private LayoutIncludeMyAssetBinding(@NonNull CardView rootView,
      @NonNull MyAssetTextWidget funTicket, @NonNull MyAssetTextWidget myEquity,
      @NonNull MyAssetTextWidget myPoints, @NonNull MyAssetTextWidget myWallet,
      @NonNull MyAssetTextWidget sellHld, @NonNull MyAssetTextWidget stableHld,
      @NonNull TextView tvMyAccount) {
    this.rootView = rootView;
    this.funTicket = funTicket;
    this.myEquity = myEquity;
    this.myPoints = myPoints;
    this.myWallet = myWallet;
    this.sellHld = sellHld;
    this.stableHld = stableHld;
    this.tvMyAccount = tvMyAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutIncludeMyAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a given parent only supplies layout params;
   * attaching happens through the explicit addView below. Passing attachToParent true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static LayoutIncludeMyAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_my_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump to the single error path at the end. id is
   * assigned before each lookup, so after a break it still holds the id that failed. For example,
   * if fun_ticket is found but my_equity is not, the exception names my_equity and the later ids
   * are never checked.
   */
  @NonNull
  public static LayoutIncludeMyAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fun_ticket;
      MyAssetTextWidget funTicket = ViewBindings.findChildViewById(rootView, id);
      if (funTicket == null) {
        break missingId;
      }

      id = R.id.my_equity;
      MyAssetTextWidget myEquity = ViewBindings.findChildViewById(rootView, id);
      if (myEquity == null) {
        break missingId;
      }

      id = R.id.my_points;
      MyAssetTextWidget myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      MyAssetTextWidget myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.sell_hld;
      MyAssetTextWidget sellHld = ViewBindings.findChildViewById(rootView, id);
      if (sellHld == null) {
        break missingId;
      }

      id = R.id.stable_hld;
      MyAssetTextWidget stableHld = ViewBindings.findChildViewById(rootView, id);
      if (stableHld == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      return new LayoutIncludeMyAssetBinding((CardView) rootView, funTicket, myEquity, myPoints,
          myWallet, sellHld, stableHld, tvMyAccount);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
