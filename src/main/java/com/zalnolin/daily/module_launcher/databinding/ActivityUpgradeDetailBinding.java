/*
 * Binds the activity_upgrade_detail layout: a Banner view from the com.youth.banner library and
 * four text views inside a ConstraintLayout root. Instances come either from inflate, which
 * delegates to bind, or from bind on a view the caller inflated. bind checks the five children one
 * after another and returns a binding only if none is missing.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zalnolin.daily.module_launcher.R;

public final class ActivityUpgradeDetailBinding implements ViewBinding {

    public final Banner banner;

    public final TextView tvBuy;

    public final TextView tvGoodsDetail;

    public final TextView tvPrice;

    public final TextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * Parameter order follows the lookup order in bind. The four TextView arguments are
     * positional, so swapping two would bind fields to the wrong views without any compile error.
     */
    private ActivityUpgradeDetailBinding(ConstraintLayout constraintLayout, Banner banner2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        rootView = constraintLayout;
        banner = banner2;
        tvBuy = textView;
        tvGoodsDetail = textView2;
        tvPrice = textView3;
        tvTitle = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUpgradeDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When viewGroup is non-null, its layout params are applied to the inflated root even if
     * attachToParent is false, so the view can still be added to that parent later with matching
     * params.
     */
    public static ActivityUpgradeDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_upgrade_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUpgradeDetailBinding bind(View view) {
        int id = R.id.banner;
        // Each cast assumes the layout declares that ID with the matching widget class; a view of
        // another class under the same ID throws ClassCastException instead of the missing-view
        // NullPointerException.
        Banner banner2 = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner2 != null) {
            id = R.id.tv_buy;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_buy);
            if (textView != null) {
                id = R.id.tv_goods_detail;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_goods_detail);
                if (textView2 != null) {
                    id = R.id.tv_price;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (textView3 != null) {
                        id = R.id.tv_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView4 != null) {
                            return new ActivityUpgradeDetailBinding((ConstraintLayout) view, banner2, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
