/*
 * Wraps the inflated loading layout and exposes its root plus a LinearLayout, an ImageView and a
 * TextView as typed fields. inflate inflates the layout detached, adds it to the parent if asked,
 * and hands the root to bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. Unlike the single-view bindings,
 * the root here is kept as a plain View, and root_ll is a separate child.
 */
package com.core.databinding;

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
import com.core.R;

/** View binding for R.layout.layout_loading. */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout rootLl;

  private LayoutLoadingBinding(@NonNull View rootView, @NonNull TextView descTv, @NonNull ImageView loadingIv, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.loadingIv = loadingIv;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the returned
    // view is the layout root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null breaks out of the block it still holds
    // the failing id. For example, with root_ll found but loading_iv missing, the message names
    // loading_iv.
    missingId: {
      id = R.id.root_ll;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      return new LayoutLoadingBinding(rootView, descTv, loadingIv, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
