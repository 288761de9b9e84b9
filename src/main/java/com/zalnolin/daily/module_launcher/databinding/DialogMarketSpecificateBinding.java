/*
 * Binds the dialog_market_specificate layout, rooted in a ConstraintLayout, to sixteen typed
 * views. These are two inner ConstraintLayouts, two ImageViews, two Buttons, a RecyclerView, a
 * NestedScrollView, seven TextViews and the root itself again as root. inflate produces the tree
 * and passes it to bind, which accepts any tree of this layout. bind requires every id except the
 * root's own, which it takes by cast, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class DialogMarketSpecificateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clSpec;

    @NonNull
    public final ImageView ivClose;

    /**
     * The layout must use a Button or a subclass under iv_min and iv_plus. Otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button ivMin;

    @NonNull
    public final Button ivPlus;

    @NonNull
    public final ImageView ivTitle;

    /**
     * The same object that getRoot returns, kept as a public field alongside the private rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The binding only holds the RecyclerView; any adapter or layout manager is set by the caller.
     */
    @NonNull
    public final RecyclerView rvSpecificate;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvBuyNow;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCurrentprice;

    @NonNull
    public final TextView tvShopCart;

    @NonNull
    public final TextView tvTitileSpecificate;

    @NonNull
    public final TextView tvTitleCount;

    private DialogMarketSpecificateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clSpec,
            @NonNull ImageView ivClose, @NonNull Button ivMin, @NonNull Button ivPlus,
            @NonNull ImageView ivTitle, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvSpecificate, @NonNull NestedScrollView scroll,
            @NonNull TextView tvBuyNow, @NonNull TextView tvCode, @NonNull TextView tvCount,
            @NonNull TextView tvCurrentprice, @NonNull TextView tvShopCart,
            @NonNull TextView tvTitileSpecificate, @NonNull TextView tvTitleCount) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clSpec = clSpec;
        this.ivClose = ivClose;
        this.ivMin = ivMin;
        this.ivPlus = ivPlus;
        this.ivTitle = ivTitle;
        this.root = root;
        this.rvSpecificate = rvSpecificate;
        this.scroll = scroll;
        this.tvBuyNow = tvBuyNow;
        this.tvCode = tvCode;
        this.tvCount = tvCount;
        this.tvCurrentprice = tvCurrentprice;
        this.tvShopCart = tvShopCart;
        this.tvTitileSpecificate = tvTitileSpecificate;
        this.tvTitleCount = tvTitleCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarketSpecificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarketSpecificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the ConstraintLayout root that bind casts. When
        // attachToParent is true, the root is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_market_specificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarketSpecificateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it names the first missing id in the
        // order below, from cl_bottom first to tv_title_count last.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_spec;
            ConstraintLayout clSpec = ViewBindings.findChildViewById(rootView, id);
            if (clSpec == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_min;
            Button ivMin = ViewBindings.findChildViewById(rootView, id);
            if (ivMin == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            Button ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up because ViewBindings.findChildViewById
            // searches only the root's descendants, not the root itself. A root of another type
            // throws ClassCastException here, after the six earlier ids have already been found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rv_specificate;
            RecyclerView rvSpecificate = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecificate == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tv_buy_now;
            TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is tvCount in camelCase rather than snake case.
            // Renaming it in the layout also means changing this reference.
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_currentprice;
            TextView tvCurrentprice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentprice == null) {
                break missingId;
            }

            id = R.id.tv_shop_cart;
            TextView tvShopCart = ViewBindings.findChildViewById(rootView, id);
            if (tvShopCart == null) {
                break missingId;
            }

            id = R.id.tv_titile_specificate;
            TextView tvTitileSpecificate = ViewBindings.findChildViewById(rootView, id);
            if (tvTitileSpecificate == null) {
                break missingId;
            }

            id = R.id.tv_title_count;
            TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCount == null) {
                break missingId;
            }

            // Seventeen arguments are passed by position and several share a type, so their order
            // must match the constructor's parameters exactly. Swapping two TextViews would still
            // compile but bind the wrong views.
            return new DialogMarketSpecificateBinding((ConstraintLayout) rootView, clBottom, clSpec, ivClose,
                    ivMin, ivPlus, ivTitle, root, rvSpecificate, scroll, tvBuyNow, tvCode, tvCount, tvCurrentprice,
                    tvShopCart, tvTitileSpecificate, tvTitleCount);
        }
        // Reached only through a break, with id naming the missing view. getResourceName turns it
        // into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
