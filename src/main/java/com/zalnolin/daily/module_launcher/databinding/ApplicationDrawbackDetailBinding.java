/*
 * Wraps the application_drawback_detail layout, whose root must be a LinearLayout, in an object
 * holding typed references to its three TextViews and to five nested row bindings. Callers either
 * inflate through one of the two inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks each id up once and throws on the first one it cannot find. The five
 * row fields reuse ApplicationDrawbackDetailItemBinding, so each row exposes its own tvSubTitle
 * and typeTitle.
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

public final class ApplicationDrawbackDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView topDetail;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView topXs;

    /**
     * Each of the five rows is the same item layout bound separately, so a change to the item
     * layout affects all five. A row's own TextViews are reached through it, for example
     * tvPeice.tvSubTitle.
     */
    @NonNull
    public final ApplicationDrawbackDetailItemBinding tvPeice;

    @NonNull
    public final ApplicationDrawbackDetailItemBinding tvSm;

    @NonNull
    public final ApplicationDrawbackDetailItemBinding tvTime;

    @NonNull
    public final ApplicationDrawbackDetailItemBinding tvType;

    @NonNull
    public final ApplicationDrawbackDetailItemBinding tvYuanyin;

    private ApplicationDrawbackDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView topDetail, @NonNull TextView topTitle, @NonNull TextView topXs,
            @NonNull ApplicationDrawbackDetailItemBinding tvPeice,
            @NonNull ApplicationDrawbackDetailItemBinding tvSm,
            @NonNull ApplicationDrawbackDetailItemBinding tvTime,
            @NonNull ApplicationDrawbackDetailItemBinding tvType,
            @NonNull ApplicationDrawbackDetailItemBinding tvYuanyin) {
        this.rootView = rootView;
        this.topDetail = topDetail;
        this.topTitle = topTitle;
        this.topXs = topXs;
        this.tvPeice = tvPeice;
        this.tvSm = tvSm;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvYuanyin = tvYuanyin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplicationDrawbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplicationDrawbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's own root for
        // bind. The parent is passed only so the root's layout params come from it, and attaching
        // is done by hand below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.application_drawback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplicationDrawbackDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set to the id being sought before each lookup, so when a lookup returns null and
        // the block is left, id still names the missing view for the message below. Lookups run in
        // field order, so if several ids are absent only the first one is reported, top_detail
        // before top_title and so on.
        missingId: {
            id = R.id.top_detail;
            TextView topDetail = ViewBindings.findChildViewById(rootView, id);
            if (topDetail == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.top_xs;
            TextView topXs = ViewBindings.findChildViewById(rootView, id);
            if (topXs == null) {
                break missingId;
            }

            id = R.id.tv_peice;
            View tvPeice = ViewBindings.findChildViewById(rootView, id);
            if (tvPeice == null) {
                break missingId;
            }
            // The found row view is bound at once. If it lacks tv_sub_title or type_title, the
            // item bind throws its own exception naming that inner id, before tv_sm is even looked
            // up.
            ApplicationDrawbackDetailItemBinding binding_tvPeice = ApplicationDrawbackDetailItemBinding.bind(tvPeice);

            id = R.id.tv_sm;
            View tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }
            ApplicationDrawbackDetailItemBinding binding_tvSm = ApplicationDrawbackDetailItemBinding.bind(tvSm);

            id = R.id.tv_time;
            View tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            ApplicationDrawbackDetailItemBinding binding_tvTime = ApplicationDrawbackDetailItemBinding.bind(tvTime);

            id = R.id.tv_type;
            View tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            ApplicationDrawbackDetailItemBinding binding_tvType = ApplicationDrawbackDetailItemBinding.bind(tvType);

            id = R.id.tv_yuanyin;
            View tvYuanyin = ViewBindings.findChildViewById(rootView, id);
            if (tvYuanyin == null) {
                break missingId;
            }
            ApplicationDrawbackDetailItemBinding binding_tvYuanyin = ApplicationDrawbackDetailItemBinding.bind(tvYuanyin);

            // Throws ClassCastException if the root is not a LinearLayout, even after every child
            // id was found.
            return new ApplicationDrawbackDetailBinding((LinearLayout) rootView, topDetail, topTitle, topXs,
                    binding_tvPeice, binding_tvSm, binding_tvTime, binding_tvType, binding_tvYuanyin);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the exception
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
