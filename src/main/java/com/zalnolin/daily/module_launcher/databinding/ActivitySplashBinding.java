/*
 * Binds the activity_splash layout, whose RelativeLayout root holds an ImageView, two
 * RelativeLayout containers and a CircleProgress from the common library. The inflate overloads
 * create the root and hand it to bind. bind resolves the four children in a fixed order and
 * constructs the binding only when all are present, so callers can use the public fields without
 * null checks.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.lib_common.widget.CircleProgress;
import com.zalnolin.daily.module_launcher.R;

public final class ActivitySplashBinding implements ViewBinding {

    public final ImageView imageView;

    public final RelativeLayout splashAdContainer;

    public final RelativeLayout splashBottomContainer;

    public final CircleProgress splashCircleProgress;

    private final RelativeLayout rootView;

    private ActivitySplashBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, CircleProgress circleProgress) {
        rootView = relativeLayout;
        this.imageView = imageView;
        splashAdContainer = relativeLayout2;
        splashBottomContainer = relativeLayout3;
        splashCircleProgress = circleProgress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent layout params and is not
     * attached anywhere.
     */
    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the exception reports
        // the view that was missing. For example, a layout lacking splash_ad_container fails with
        // that resource name, and the two later lookups are never made.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.splash_ad_container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.splash_ad_container);
            if (relativeLayout != null) {
                id = R.id.splash_bottom_container;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.splash_bottom_container);
                if (relativeLayout2 != null) {
                    id = R.id.splash_circle_progress;
                    CircleProgress circleProgress = (CircleProgress) ViewBindings.findChildViewById(view, R.id.splash_circle_progress);
                    if (circleProgress != null) {
                        // The root is cast to RelativeLayout; a root of another type throws
                        // ClassCastException here even when all four children exist.
                        return new ActivitySplashBinding((RelativeLayout) view, imageView, relativeLayout, relativeLayout2, circleProgress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
