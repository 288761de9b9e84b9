/*
 * Holds typed references to the two TextViews of the application_drawback_detail_item layout,
 * whose root must be a LinearLayout. It is used standalone through inflate, and
 * ApplicationDrawbackDetailBinding uses its bind on each of that layout's five rows, starting from
 * a view already found.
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

public final class ApplicationDrawbackDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView typeTitle;

    private ApplicationDrawbackDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSubTitle, @NonNull TextView typeTitle) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.typeTitle = typeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplicationDrawbackDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplicationDrawbackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, and passing parent only supplies layout
        // params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.application_drawback_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplicationDrawbackDetailItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it holding the missing id.
        // tv_sub_title is checked before type_title, so it is the one named when both are absent.
        missingId: {
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.type_title;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            return new ApplicationDrawbackDetailItemBinding((LinearLayout) rootView, tvSubTitle, typeTitle);
        }
        // The name is looked up only on failure, to build a readable message for the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
