/*
 * Binds twelve views of the activity_ktv_detail layout, under a NestedScrollView root, to typed
 * fields. inflate creates the tree and passes its root to bind. bind searches the root's children
 * for each id in a fixed order, stops at the first one that is absent, and otherwise constructs a
 * binding in which every field is non-null. Fields are final and are set only by the private
 * constructor, so a binding never changes which views it refers to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityKtvDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the same view that bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appointTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llRooms;

  @NonNull
  public final RecyclerView rvAppoint;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine parameters share the type TextView and two share RecyclerView, so the argument order in
   * bind must follow this list. For example, swapping tvLarge and tvSmall compiles but binds each
   * to the other's view.
   */
  private ActivityKtvDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appointTitle, @NonNull Banner banner, @NonNull ImageView ivMap,
      @NonNull LinearLayout llRooms, @NonNull RecyclerView rvAppoint, @NonNull RecyclerView rvDays,
      @NonNull TextView tvCollect, @NonNull TextView tvLarge, @NonNull TextView tvMiddle,
      @NonNull TextView tvSmall, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointTitle = appointTitle;
    this.banner = banner;
    this.ivMap = ivMap;
    this.llRooms = llRooms;
    this.rvAppoint = rvAppoint;
    this.rvDays = rvDays;
    this.tvCollect = tvCollect;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvSmall = tvSmall;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout attributes until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and bind gets the layout's own root. Attaching happens
    // afterwards and needs a non-null parent, and if bind then throws, the root has already been
    // added.
    View root = inflater.inflate(R.layout.activity_ktv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id in lookup order is reported: a tree missing both ll_rooms and
   * tv_small reports ll_rooms. A view with a matching id but a different class throws
   * ClassCastException when it is assigned to its typed local.
   */
  @NonNull
  public static ActivityKtvDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.appoint_title;
      TextView appointTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ll_rooms;
      LinearLayout llRooms = ViewBindings.findChildViewById(rootView, id);
      if (llRooms == null) {
        break missingId;
      }

      id = R.id.rv_appoint;
      RecyclerView rvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rvAppoint == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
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

      // This line is reached only after all twelve lookups succeed. The root cast happens here, so
      // a non-NestedScrollView root surfaces only when no child is missing.
      return new ActivityKtvDetailBinding((NestedScrollView) rootView, appointTitle, banner, ivMap,
          llRooms, rvAppoint, rvDays, tvCollect, tvLarge, tvMiddle, tvSmall, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
