/*
 * Binds the activity_hotel_detail layout to typed fields: fifteen views found by id, plus the
 * root, which is a SmartRefreshLayout. The refresh layout field is not looked up by id: bind casts
 * the root itself and stores it both as rootView and as refreshLayout. inflate produces the tree
 * and passes its root to bind. bind stops at the first absent id and otherwise builds the binding
 * through the private constructor.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotelDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivMap;

  /**
   * Holds the same object as rootView and getRoot(), so calls made through either reach the same
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roomIntro;

  @NonNull
  public final TextView roomIntroTitle;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCheckinTitle;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCheckoutTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSeemore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and refreshLayout receive the same argument. The many TextView parameters share a
   * type, so bind must pass them in exactly this order; a swap compiles but binds the wrong views.
   */
  private ActivityHotelDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivMap,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView roomIntro,
      @NonNull TextView roomIntroTitle, @NonNull RecyclerView rvRooms, @NonNull TextView tvCheckin,
      @NonNull TextView tvCheckinTitle, @NonNull TextView tvCheckout,
      @NonNull TextView tvCheckoutTitle, @NonNull TextView tvCollect, @NonNull TextView tvDuration,
      @NonNull TextView tvSeemore, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clDate = clDate;
    this.ivMap = ivMap;
    this.refreshLayout = refreshLayout;
    this.roomIntro = roomIntro;
    this.roomIntroTitle = roomIntroTitle;
    this.rvRooms = rvRooms;
    this.tvCheckin = tvCheckin;
    this.tvCheckinTitle = tvCheckinTitle;
    this.tvCheckout = tvCheckout;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvCollect = tvCollect;
    this.tvDuration = tvDuration;
    this.tvSeemore = tvSeemore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root and not the parent. A non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent id ends the search. A tree lacking both
   * cl_date and tv_title reports cl_date, and tv_title is never checked.
   */
  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for among its children. The cast sits
      // between lookups: after banner, cl_date and iv_map are found, a root that is not a
      // SmartRefreshLayout throws ClassCastException here, before room_intro and the later ids are
      // checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.room_intro;
      TextView roomIntro = ViewBindings.findChildViewById(rootView, id);
      if (roomIntro == null) {
        break missingId;
      }

      id = R.id.room_intro_title;
      TextView roomIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomIntroTitle == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_seemore;
      TextView tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast once more and passed twice, so both the rootView and refreshLayout
      // arguments refer to the one view already cast above.
      return new ActivityHotelDetailBinding((SmartRefreshLayout) rootView, banner, clDate, ivMap,
          refreshLayout, roomIntro, roomIntroTitle, rvRooms, tvCheckin, tvCheckinTitle, tvCheckout,
          tvCheckoutTitle, tvCollect, tvDuration, tvSeemore, tvSubtitle, tvTitle);
    }
    // getResourceName expands the id saved before the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
