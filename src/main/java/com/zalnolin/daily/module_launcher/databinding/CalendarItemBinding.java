/*
 * Binds the calendar_item layout, whose root is a FrameLayout, exposing a name TextView, a
 * selected-background ImageView and a plain tip View. The root itself is also published as
 * calendarItemContainer, so getRoot and that field return the same view.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class CalendarItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout calendarItemContainer;

    @NonNull
    public final TextView calendarItemName;

    @NonNull
    public final ImageView calendarItemSelectedBg;

    /**
     * Typed as plain View, so the layout may use any widget under calendar_tip_view.
     */
    @NonNull
    public final View calendarTipView;

    private CalendarItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout calendarItemContainer, @NonNull TextView calendarItemName,
            @NonNull ImageView calendarItemSelectedBg, @NonNull View calendarTipView) {
        this.rootView = rootView;
        this.calendarItemContainer = calendarItemContainer;
        this.calendarItemName = calendarItemName;
        this.calendarItemSelectedBg = calendarItemSelectedBg;
        this.calendarTipView = calendarTipView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the inflater returns the item's own FrameLayout. When
        // attachToParent is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The container is the root itself, so it is cast rather than looked up.
            // ViewBindings.findChildViewById searches only the root's children and would never
            // find it. A root that is not a FrameLayout throws ClassCastException here, before any
            // id check.
            FrameLayout calendarItemContainer = (FrameLayout) rootView;

            // id holds whichever view is being sought. A break reports the first missing one in
            // this order: calendar_item_name, then calendar_item_selected_bg, then
            // calendar_tip_view.
            id = R.id.calendar_item_name;
            TextView calendarItemName = ViewBindings.findChildViewById(rootView, id);
            if (calendarItemName == null) {
                break missingId;
            }

            id = R.id.calendar_item_selected_bg;
            ImageView calendarItemSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (calendarItemSelectedBg == null) {
                break missingId;
            }

            id = R.id.calendar_tip_view;
            View calendarTipView = ViewBindings.findChildViewById(rootView, id);
            if (calendarTipView == null) {
                break missingId;
            }

            return new CalendarItemBinding((FrameLayout) rootView, calendarItemContainer, calendarItemName,
                    calendarItemSelectedBg, calendarTipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
