/*
 * Binds the item_rv_market_classify layout, a LinearLayout root with four text views. bind takes
 * the root as llClassify without a lookup, so getRoot and llClassify return the same object. It
 * then resolves the four children in order, and the first missing one ends binding with a
 * NullPointerException naming its id. Both inflate overloads feed bind the freshly inflated root.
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

public final class ItemRvMarketClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvKtv;

  @NonNull
  public final TextView tvRecuperate;

  private ItemRvMarketClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClassify, @NonNull TextView tvCinema, @NonNull TextView tvHotel,
      @NonNull TextView tvKtv, @NonNull TextView tvRecuperate) {
    this.rootView = rootView;
    this.llClassify = llClassify;
    this.tvCinema = tvCinema;
    this.tvHotel = tvHotel;
    this.tvKtv = tvKtv;
    this.tvRecuperate = tvRecuperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMarketClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMarketClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_market_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMarketClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout llClassify = (LinearLayout) rootView;

      // For example, if tv_hotel and tv_ktv are both absent, tv_cinema is found, the block breaks
      // at tv_hotel, and only tv_hotel appears in the message.
      id = R.id.tv_cinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_ktv;
      TextView tvKtv = ViewBindings.findChildViewById(rootView, id);
      if (tvKtv == null) {
        break missingId;
      }

      id = R.id.tv_recuperate;
      TextView tvRecuperate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecuperate == null) {
        break missingId;
      }

      return new ItemRvMarketClassifyBinding((LinearLayout) rootView, llClassify, tvCinema, tvHotel,
          tvKtv, tvRecuperate);
    }
    // id holds the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
