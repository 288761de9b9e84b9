/*
 * Binds the dialog_location_services layout, rooted in a LinearLayout, to typed references for two
 * TextView buttons, a close ImageView and a title. The views come from inflate or from an existing
 * tree given to bind. Binding either finds all four ids or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class DialogLocationServicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * iv_close must resolve to an ImageView or a subclass of it. Any other widget type throws
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;

    private DialogLocationServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return this layout's root, which bind needs. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.dialog_location_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationServicesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so a null result followed by the break leaves that id
        // for the message. btn_left is checked first and tv_title last.
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four views exist at this point. Only a root that is not a LinearLayout can still
            // fail, through the cast.
            return new DialogLocationServicesBinding((LinearLayout) rootView, btnLeft, btnRight, ivClose,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
