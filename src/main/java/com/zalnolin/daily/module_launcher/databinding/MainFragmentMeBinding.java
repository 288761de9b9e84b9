/*
 * Binds the profile screen layout. inflate parses R.layout.main_fragment_me and passes the root to
 * bind, which finds eighteen children by id in declared order and builds the binding through the
 * private constructor. Four of them are included sub-layouts. For each of these, the included root
 * is found as a plain View and handed to the matching Layout…Binding.bind, and this class keeps
 * that nested binding rather than the raw view. Any missing id stops binding with a
 * NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.widget.StripProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentMeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts its argument to ConstraintLayout, so
   * any other root type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout cartRefreshLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final StripProgressBar horizontalProgressBar;

  /**
   * Nested binding for an included layout. Its views are reached through this object, not as
   * fields of this class. The same holds for the three include fields below.
   */
  @NonNull
  public final LayoutIncludeMarketingBinding includeMarketing;

  @NonNull
  public final LayoutIncludeMyAssetBinding includeMyAsset;

  @NonNull
  public final LayoutIncludeOrderBinding includeMyOrder;

  @NonNull
  public final LayoutIncludeToolsBinding includeTools;

  @NonNull
  public final ImageView ivGoMandate;

  @NonNull
  public final ImageView ivGoRealVerify;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llYearContent;

  @NonNull
  public final TextView tvEquityLeave;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvYearCardCount;

  /**
   * Private, so every instance comes from bind after all eighteen lookups succeeded.
   */
  private MainFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout cartRefreshLayout, @NonNull ConstraintLayout clTop,
      @NonNull StripProgressBar horizontalProgressBar,
      @NonNull LayoutIncludeMarketingBinding includeMarketing,
      @NonNull LayoutIncludeMyAssetBinding includeMyAsset,
      @NonNull LayoutIncludeOrderBinding includeMyOrder,
      @NonNull LayoutIncludeToolsBinding includeTools, @NonNull ImageView ivGoMandate,
      @NonNull ImageView ivGoRealVerify, @NonNull ImageView ivHeader, @NonNull ImageView ivSetting,
      @NonNull ImageView ivUserBg, @NonNull ImageView ivUserLevel,
      @NonNull LinearLayout llYearContent, @NonNull TextView tvEquityLeave,
      @NonNull TextView tvUser, @NonNull TextView tvUserId, @NonNull TextView tvYearCardCount) {
    this.rootView = rootView;
    this.cartRefreshLayout = cartRefreshLayout;
    this.clTop = clTop;
    this.horizontalProgressBar = horizontalProgressBar;
    this.includeMarketing = includeMarketing;
    this.includeMyAsset = includeMyAsset;
    this.includeMyOrder = includeMyOrder;
    this.includeTools = includeTools;
    this.ivGoMandate = ivGoMandate;
    this.ivGoRealVerify = ivGoRealVerify;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.ivUserBg = ivUserBg;
    this.ivUserLevel = ivUserLevel;
    this.llYearContent = llYearContent;
    this.tvEquityLeave = tvEquityLeave;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
    this.tvYearCardCount = tvYearCardCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs. The
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.main_fragment_me, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids strictly in the order of the fields and leaves at the first one not found. For
   * example, if cl_top is missing, the progress bar and every include are never looked up, and the
   * exception names cl_top.
   */
  @NonNull
  public static MainFragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cart_refreshLayout;
      SmartRefreshLayout cartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      StripProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.include_marketing;
      // Found as a plain View, because typing the included layout's contents is left to
      // LayoutIncludeMarketingBinding.bind on the next line.
      View includeMarketing = ViewBindings.findChildViewById(rootView, id);
      if (includeMarketing == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so this nested binding is built even when a
      // later id such as iv_go_mandate turns out to be missing and the whole bind then throws.
      LayoutIncludeMarketingBinding binding_includeMarketing = LayoutIncludeMarketingBinding.bind(includeMarketing);

      id = R.id.include_my_asset;
      // Same pattern as the marketing include: an untyped lookup, then the asset layout's own
      // bind.
      View includeMyAsset = ViewBindings.findChildViewById(rootView, id);
      if (includeMyAsset == null) {
        break missingId;
      }
      LayoutIncludeMyAssetBinding binding_includeMyAsset = LayoutIncludeMyAssetBinding.bind(includeMyAsset);

      id = R.id.include_my_order;
      // The field and the local are named includeMyOrder, while the binding type is
      // LayoutIncludeOrderBinding and the id is include_my_order.
      View includeMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeMyOrder == null) {
        break missingId;
      }
      LayoutIncludeOrderBinding binding_includeMyOrder = LayoutIncludeOrderBinding.bind(includeMyOrder);

      id = R.id.include_tools;
      View includeTools = ViewBindings.findChildViewById(rootView, id);
      if (includeTools == null) {
        break missingId;
      }
      LayoutIncludeToolsBinding binding_includeTools = LayoutIncludeToolsBinding.bind(includeTools);

      id = R.id.iv_go_mandate;
      ImageView ivGoMandate = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMandate == null) {
        break missingId;
      }

      id = R.id.iv_go_real_verify;
      ImageView ivGoRealVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRealVerify == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ll_year_content;
      LinearLayout llYearContent = ViewBindings.findChildViewById(rootView, id);
      if (llYearContent == null) {
        break missingId;
      }

      id = R.id.tv_equity_leave;
      TextView tvEquityLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityLeave == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_year_card_count;
      TextView tvYearCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCardCount == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, into the constructor.
      return new MainFragmentMeBinding((ConstraintLayout) rootView, cartRefreshLayout, clTop,
          horizontalProgressBar, binding_includeMarketing, binding_includeMyAsset,
          binding_includeMyOrder, binding_includeTools, ivGoMandate, ivGoRealVerify, ivHeader,
          ivSetting, ivUserBg, ivUserLevel, llYearContent, tvEquityLeave, tvUser, tvUserId,
          tvYearCardCount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
