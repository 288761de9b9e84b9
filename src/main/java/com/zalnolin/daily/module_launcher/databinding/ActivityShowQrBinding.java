/*
 * Holds typed references to the views of the activity_show_qr layout: two image views and two text
 * views under a ConstraintLayout root. Callers can use one of the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by ID and
 * either returns a fully populated binding or throws, so every public field is non-null once an
 * instance exists.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityShowQrBinding implements ViewBinding {

    public final ImageView ivAppointOk;

    public final ImageView ivQr;

    public final TextView tvQrCode;

    public final TextView tvQrHint;

    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, and only after all four children have been found.
     */
    private ActivityShowQrBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        rootView = constraintLayout;
        ivAppointOk = imageView;
        ivQr = imageView2;
        tvQrCode = textView;
        tvQrHint = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityShowQrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, so a non-null parent only supplies layout params; the
     * view is then added here only when asked. Passing attachToParent true with a null viewGroup
     * throws NullPointerException from addView.
     */
    public static ActivityShowQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_show_qr, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityShowQrBinding bind(View view) {
        int id = R.id.iv_appoint_ok;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_appoint_ok);
        if (imageView != null) {
            id = R.id.iv_qr;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_qr);
            if (imageView2 != null) {
                id = R.id.tv_qr_code;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qr_code);
                if (textView != null) {
                    id = R.id.tv_qr_hint;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qr_hint);
                    if (textView2 != null) {
                        return new ActivityShowQrBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
