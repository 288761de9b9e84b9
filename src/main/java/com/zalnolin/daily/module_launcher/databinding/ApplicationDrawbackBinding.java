/*
 * Binds the application_drawback layout: a LinearLayout root holding ten text views, one EditText
 * and one RecyclerView. The inflate overloads inflate that layout and delegate to bind. bind looks
 * up the twelve children one by one in a fixed order and builds the binding only once all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. Every public
 * field of a returned instance is therefore non-null and refers to a descendant of the root.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ApplicationDrawbackBinding implements ViewBinding {

    public final TextView priceSubTitle;

    public final TextView priceTitle;

    public final TextView pzTitle;

    /**
     * Found by the rv_upload ID; this class only holds the reference and sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView rvUpload;

    /**
     * Typed EditText, unlike the text views around it; bind casts the sm_sub_title view to
     * EditText, so the layout must declare an EditText or a subclass there.
     */
    public final EditText smSubTitle;

    public final TextView smTitle;

    public final TextView totalTitle;

    public final TextView tvButton1;

    public final TextView tvSubTitle;

    public final TextView typeTitle;

    public final TextView yuanyinSubTitle;

    public final TextView yuanyinTitle;

    private final LinearLayout rootView;

    /**
     * Thirteen positional arguments: the root, then the twelve children in the lookup order of
     * bind. The ten TextView arguments can be swapped without a compile error, so keep this order
     * and the assignments below in step with bind.
     */
    private ApplicationDrawbackBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, EditText editText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        rootView = linearLayout;
        priceSubTitle = textView;
        priceTitle = textView2;
        pzTitle = textView3;
        rvUpload = recyclerView;
        smSubTitle = editText;
        smTitle = textView4;
        totalTitle = textView5;
        tvButton1 = textView6;
        tvSubTitle = textView7;
        typeTitle = textView8;
        yuanyinSubTitle = textView9;
        yuanyinTitle = textView10;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ApplicationDrawbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches only on request, so bind receives the new root in
     * both cases and the returned binding's getRoot is that root, not the parent.
     */
    public static ApplicationDrawbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.application_drawback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ApplicationDrawbackBinding bind(View view) {
        // The lookups run alphabetically by ID, each guarded by the previous one, and id tracks
        // the one being tried. For example, if type_title is absent, the nine lookups before it
        // succeed, the two yuanyin lookups are skipped and the exception names type_title.
        int id = R.id.price_sub_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.price_sub_title);
        if (textView != null) {
            id = R.id.price_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.price_title);
            if (textView2 != null) {
                id = R.id.pz_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.pz_title);
                if (textView3 != null) {
                    id = R.id.rv_upload;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_upload);
                    if (recyclerView != null) {
                        id = R.id.sm_sub_title;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.sm_sub_title);
                        if (editText != null) {
                            id = R.id.sm_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.sm_title);
                            if (textView4 != null) {
                                id = R.id.total_title;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.total_title);
                                if (textView5 != null) {
                                    id = R.id.tv_button_1;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_button_1);
                                    if (textView6 != null) {
                                        id = R.id.tv_sub_title;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                                        if (textView7 != null) {
                                            id = R.id.type_title;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.type_title);
                                            if (textView8 != null) {
                                                id = R.id.yuanyin_sub_title;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.yuanyin_sub_title);
                                                if (textView9 != null) {
                                                    id = R.id.yuanyin_title;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.yuanyin_title);
                                                    if (textView10 != null) {
                                                        // Only reached when all twelve views are non-null;
                                                        // casting the root to LinearLayout throws
                                                        // ClassCastException if the layout root has another
                                                        // type.
                                                        return new ApplicationDrawbackBinding((LinearLayout) view, textView, textView2, textView3, recyclerView, editText, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Appends the full resource name, in package:id/entry form, to the fixed prefix before
        // throwing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
