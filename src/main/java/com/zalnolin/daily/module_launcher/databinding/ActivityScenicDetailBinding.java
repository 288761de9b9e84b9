/*
 * Wraps an inflated scenic-detail layout whose root is a NestedScrollView and keeps direct
 * references to seventeen child views, so callers need not look them up again. Both inflate
 * overloads build R.layout.activity_scenic_detail and pass the root to bind. bind resolves every
 * listed id before the private constructor runs, so a binding never holds a missing view. If any
 * id is absent, bind throws a NullPointerException that names the first id it failed to find.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.core.lib_common.widget.ScenicDetailItemView;
import com.zalnolin.daily.module_launcher.R;

/**
 * A view binding for ActivityScenicDetailBinding
 */
@SuppressWarnings("unused")
public final class ActivityScenicDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  
  @NonNull
  public final Banner bannerView;

  
  @NonNull
  public final LinearLayout clNotice;

  
  @NonNull
  public final ScenicDetailItemView itemActivity;

  
  @NonNull
  public final ConstraintLayout itemAppointment;

  
  @NonNull
  public final ScenicDetailItemView itemGuide;

  
  @NonNull
  public final ScenicDetailItemView itemIntro;

  
  @NonNull
  public final ScenicDetailItemView itemRent;

  
  @NonNull
  public final ImageView ivBg;

  
  @NonNull
  public final ImageView ivTitle;

  
  @NonNull
  public final LinearLayout llClassify;

  
  @NonNull
  public final TextView tvCinema;

  
  @NonNull
  public final TextView tvDetail;

  
  @NonNull
  public final TextView tvHotel;

  
  @NonNull
  public final TextView tvKtv;

  
  @NonNull
  public final TextView tvNotice;

  
  @NonNull
  public final TextView tvRecuperate;

  
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null;
   * it just stores each reference.
   */
  private ActivityScenicDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerView, @NonNull LinearLayout clNotice,
      @NonNull ScenicDetailItemView itemActivity, @NonNull ConstraintLayout itemAppointment,
      @NonNull ScenicDetailItemView itemGuide, @NonNull ScenicDetailItemView itemIntro,
      @NonNull ScenicDetailItemView itemRent, @NonNull ImageView ivBg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llClassify, @NonNull TextView tvCinema, @NonNull TextView tvDetail,
      @NonNull TextView tvHotel, @NonNull TextView tvKtv, @NonNull TextView tvNotice,
      @NonNull TextView tvRecuperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clNotice = clNotice;
    this.itemActivity = itemActivity;
    this.itemAppointment = itemAppointment;
    this.itemGuide = itemGuide;
    this.itemIntro = itemIntro;
    this.itemRent = itemRent;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.llClassify = llClassify;
    this.tvCinema = tvCinema;
    this.tvDetail = tvDetail;
    this.tvHotel = tvHotel;
    this.tvKtv = tvKtv;
    this.tvNotice = tvNotice;
    this.tvRecuperate = tvRecuperate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on parent
   * directly.
   */
  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the inflater take layout params from the parent, while
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_scenic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a NestedScrollView or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityScenicDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // A null result breaks out of this labeled block, which skips the constructor and reaches the
    // error path. The order of the checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own id
      // never satisfies a lookup.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      LinearLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.item_activity;
      ScenicDetailItemView itemActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemActivity == null) {
        break missingId;
      }

      id = R.id.item_appointment;
      // Looked up as a ConstraintLayout, unlike the other item views. A different view type under
      // this id fails with ClassCastException on assignment.
      ConstraintLayout itemAppointment = ViewBindings.findChildViewById(rootView, id);
      if (itemAppointment == null) {
        break missingId;
      }

      id = R.id.item_guide;
      ScenicDetailItemView itemGuide = ViewBindings.findChildViewById(rootView, id);
      if (itemGuide == null) {
        break missingId;
      }

      id = R.id.item_intro;
      ScenicDetailItemView itemIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemIntro == null) {
        break missingId;
      }

      id = R.id.item_rent;
      ScenicDetailItemView itemRent = ViewBindings.findChildViewById(rootView, id);
      if (itemRent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.tv_cinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_recuperate;
      TextView tvRecuperate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecuperate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityScenicDetailBinding((NestedScrollView) rootView, bannerView, clNotice,
          itemActivity, itemAppointment, itemGuide, itemIntro, itemRent, ivBg, ivTitle, llClassify,
          tvCinema, tvDetail, tvHotel, tvKtv, tvNotice, tvRecuperate, tvTitle);
    }
    // For example, if iv_bg is absent, id still equals R.id.iv_bg here, and getResourceName
    // expands it to the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
