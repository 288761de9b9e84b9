/*
 * Binds the appoint_dialog layout, rooted in a LinearLayout, to an object holding eight TextViews:
 * two buttons, a title and five appointment text fields. inflate creates the view tree and hands
 * it to bind, and bind can also take a tree inflated elsewhere. Every field is required, so the
 * layout must contain each id. Otherwise binding throws a NullPointerException naming the first
 * absent one.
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

public final class AppointDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The btn fields are typed TextView, so the widget the layout uses under btn_left and
     * btn_right must be a TextView or a subclass of it. Any other type makes the assignment in
     * bind throw a ClassCastException.
     */
    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvAppointCash;

    @NonNull
    public final TextView tvAppointCashCount;

    @NonNull
    public final TextView tvAppointCount;

    @NonNull
    public final TextView tvAppointName;

    @NonNull
    public final TextView tvAppointTime;

    @NonNull
    public final TextView tvTitle;

    private AppointDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull TextView tvAppointCash,
            @NonNull TextView tvAppointCashCount, @NonNull TextView tvAppointCount,
            @NonNull TextView tvAppointName, @NonNull TextView tvAppointTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvAppointCash = tvAppointCash;
        this.tvAppointCashCount = tvAppointCashCount;
        this.tvAppointCount = tvAppointCount;
        this.tvAppointName = tvAppointName;
        this.tvAppointTime = tvAppointTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppointDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating into a null parent without attaching, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppointDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always receives the layout's own root rather
        // than the parent. If attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.appoint_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup keeps the last sought id in scope after a break. The eight
        // ids are checked in field order, so btn_left is reported ahead of any later id that is
        // missing at the same time.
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

            id = R.id.tv_appoint_cash;
            TextView tvAppointCash = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointCash == null) {
                break missingId;
            }

            id = R.id.tv_appoint_cash_count;
            TextView tvAppointCashCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointCashCount == null) {
                break missingId;
            }

            id = R.id.tv_appoint_count;
            TextView tvAppointCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointCount == null) {
                break missingId;
            }

            id = R.id.tv_appoint_name;
            TextView tvAppointName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointName == null) {
                break missingId;
            }

            id = R.id.tv_appoint_time;
            TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eight views are found. A layout with
            // the wrong root type still passes the id checks and then throws ClassCastException
            // here.
            return new AppointDialogBinding((LinearLayout) rootView, btnLeft, btnRight, tvAppointCash,
                    tvAppointCashCount, tvAppointCount, tvAppointName, tvAppointTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
