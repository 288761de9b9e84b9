/*
 * Binds the activity_web layout, whose root is itself the LinearLayout exposed as container, so no
 * child lookup takes place.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityWebBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final LinearLayout container;

    private final LinearLayout rootView;

    private ActivityWebBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        rootView = linearLayout;
        container = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWebBinding bind(View view) {
        // The only check is for null, which throws NullPointerException with the message rootView;
        // any non-null view that is not a LinearLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ActivityWebBinding((LinearLayout) view, (LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
