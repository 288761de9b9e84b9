/*
 * Binds the activity_user_verify layout, whose NestedScrollView root contains two ConstraintLayout
 * groups, two EditText inputs, three image views and six text views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind walks the thirteen child IDs in alphabetical
 * order, each lookup nested inside the previous null check, so a single missing ID stops the walk
 * and raises a NullPointerException naming it. A returned binding therefore always has all
 * thirteen public fields set.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ActivityUserVerifyBinding implements ViewBinding {

    public final ConstraintLayout clUploadBack;

    public final ConstraintLayout clUploadFront;

    public final EditText etRealName;

    public final EditText etRealNo;

    public final ImageView ivUploadBack;

    public final ImageView ivUploadFace;

    public final ImageView ivUploadFront;

    public final TextView tvAddAddr;

    public final TextView tvFaceFin;

    public final TextView tvRealFace;

    public final TextView tvRealName;

    public final TextView tvRealNo;

    public final TextView tvTitle;

    /**
     * Kept private and exposed only through getRoot, which is typed as NestedScrollView so callers
     * need no cast.
     */
    private final NestedScrollView rootView;

    /**
     * Fourteen positional parameters: the root first, then the children in the order bind finds
     * them. The three ImageView and six TextView arguments share types, so an order slip would
     * compile and silently bind the wrong views.
     */
    private ActivityUserVerifyBinding(NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        rootView = nestedScrollView;
        clUploadBack = constraintLayout;
        clUploadFront = constraintLayout2;
        etRealName = editText;
        etRealNo = editText2;
        ivUploadBack = imageView;
        ivUploadFace = imageView2;
        ivUploadFront = imageView3;
        tvAddAddr = textView;
        tvFaceFin = textView2;
        tvRealFace = textView3;
        tvRealName = textView4;
        tvRealNo = textView5;
        tvTitle = textView6;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate with a null parent and no attachment, which leaves the returned root
     * without layout params from any parent.
     */
    public static ActivityUserVerifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView is called separately only when
     * attachToParent is true, so bind runs on the same root in both cases. attachToParent true
     * needs a non-null viewGroup.
     */
    public static ActivityUserVerifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_user_verify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUserVerifyBinding bind(View view) {
        // id starts at the first ID and is updated just before each lookup, so after any failed
        // check it still holds the ID that was not found. If, say, tv_face_fin is absent, the
        // eight earlier lookups succeed and the message names tv_face_fin.
        int id = R.id.cl_upload_back;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_upload_back);
        if (constraintLayout != null) {
            id = R.id.cl_upload_front;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_upload_front);
            if (constraintLayout2 != null) {
                id = R.id.et_real_name;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_real_name);
                if (editText != null) {
                    id = R.id.et_real_no;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_real_no);
                    if (editText2 != null) {
                        id = R.id.iv_upload_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_upload_back);
                        if (imageView != null) {
                            id = R.id.iv_upload_face;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_upload_face);
                            if (imageView2 != null) {
                                id = R.id.iv_upload_front;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_upload_front);
                                if (imageView3 != null) {
                                    id = R.id.tv_add_addr;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_addr);
                                    if (textView != null) {
                                        id = R.id.tv_face_fin;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_face_fin);
                                        if (textView2 != null) {
                                            id = R.id.tv_real_face;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_real_face);
                                            if (textView3 != null) {
                                                id = R.id.tv_real_name;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_real_name);
                                                if (textView4 != null) {
                                                    id = R.id.tv_real_no;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_real_no);
                                                    if (textView5 != null) {
                                                        id = R.id.tv_title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (textView6 != null) {
                                                            // Reached only when all thirteen lookups return
                                                            // non-null; the cast to NestedScrollView throws
                                                            // ClassCastException if the layout root is another
                                                            // type.
                                                            return new ActivityUserVerifyBinding((NestedScrollView) view, constraintLayout, constraintLayout2, editText, editText2, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it can
        // itself throw Resources.NotFoundException if the ID is unknown to those resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
