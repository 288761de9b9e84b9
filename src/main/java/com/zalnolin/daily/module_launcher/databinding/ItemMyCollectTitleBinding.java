/*
 * Wraps the item_my_collect_title layout, whose root is a single TextView. inflate creates it,
 * adds it to the parent only on request, and passes it to bind, which casts the root and keeps it
 * both as rootView and as tvTitle. Setting text through tvTitle therefore changes the same view
 * that getRoot returns.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMyCollectTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCollectTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind as the single path for both overloads; the parent
    // only shapes layout params here.
    View root = inflater.inflate(R.layout.item_my_collect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a TextView fails
    // instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ItemMyCollectTitleBinding((TextView) rootView, tvTitle);
  }
}
