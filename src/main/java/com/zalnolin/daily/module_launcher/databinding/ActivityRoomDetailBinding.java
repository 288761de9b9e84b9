/*
 * Binds the activity_room_detail layout to fourteen typed views under a ConstraintLayout root: a
 * banner, a bottom ConstraintLayout, an equipment RecyclerView and eleven TextViews. The static
 * inflate overloads produce the view tree and delegate to bind, which can also be used on a tree
 * inflated elsewhere. bind checks every id in turn and constructs the binding only once all
 * fourteen are found. Otherwise it throws, naming the first absent view.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * clBottom has the same type as the root but is a separate view, found by the id cl_bottom, and
   * is not the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView roomEnsure;

  @NonNull
  public final TextView roomEnsureTitle;

  @NonNull
  public final TextView roomEquipTitle;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomPriceTitle;

  @NonNull
  public final RecyclerView rvEquip;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores its arguments. Code outside this class cannot reach it, so the
   * non-null guarantee rests entirely on the checks in bind.
   */
  private ActivityRoomDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBottom, @NonNull TextView roomEnsure,
      @NonNull TextView roomEnsureTitle, @NonNull TextView roomEquipTitle,
      @NonNull TextView roomPrice, @NonNull TextView roomPriceTitle, @NonNull RecyclerView rvEquip,
      @NonNull TextView tvCollect, @NonNull TextView tvPayCount, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBottom = clBottom;
    this.roomEnsure = roomEnsure;
    this.roomEnsureTitle = roomEnsureTitle;
    this.roomEquipTitle = roomEquipTitle;
    this.roomPrice = roomPrice;
    this.roomPriceTitle = roomPriceTitle;
    this.rvEquip = rvEquip;
    this.tvCollect = tvCollect;
    this.tvPayCount = tvPayCount;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into layout
    // parameters, so the container the root is later added to supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root. Passing attachToParent
    // through would, when true, return parent and break the root cast in bind.
    View root = inflater.inflate(R.layout.activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner and tv_collect are also ids used by activity_rent_detail. The lookup is scoped to
      // this rootView, so the matching view comes from this tree only.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.room_ensure;
      TextView roomEnsure = ViewBindings.findChildViewById(rootView, id);
      if (roomEnsure == null) {
        break missingId;
      }

      id = R.id.room_ensure_title;
      TextView roomEnsureTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomEnsureTitle == null) {
        break missingId;
      }

      id = R.id.room_equip_title;
      TextView roomEquipTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomEquipTitle == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.room_price_title;
      TextView roomPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTitle == null) {
        break missingId;
      }

      id = R.id.rv_equip;
      // If rv_equip is missing while banner through room_price_title are present, id still equals
      // R.id.rv_equip when the break leaves the block, so the message names rv_equip.
      RecyclerView rvEquip = ViewBindings.findChildViewById(rootView, id);
      if (rvEquip == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // The arguments follow the constructor's parameter order exactly. Swapping two TextViews
      // here would still compile but would bind the fields to the wrong views without any error.
      return new ActivityRoomDetailBinding((ConstraintLayout) rootView, banner, clBottom, roomEnsure,
          roomEnsureTitle, roomEquipTitle, roomPrice, roomPriceTitle, rvEquip, tvCollect,
          tvPayCount, tvPriceTitle, tvSubmit, tvSubtitle, tvTitle);
    }
    // getResourceName resolves the stored id through the root's Resources. The
    // NullPointerException is thrown from bind, so callers of inflate see the same error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
