/*
 * Binds the fragment_history_moth layout, whose FrameLayout root holds a single RecyclerView used
 * as a month grid. inflate creates the layout and passes its root to bind. With only one child,
 * bind checks it directly, without a labeled block, and throws with its resource name if it is
 * absent.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

/**
 * 视图绑定类
 */
public final class FragmentHistoryMothBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only child view bound here, looked up by the id moth_gridView.
   */
  @NonNull
  public final RecyclerView mothGridView;

  private FragmentHistoryMothBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mothGridView) {
    this.rootView = rootView;
    this.mothGridView = mothGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentHistoryMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_moth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMothBinding bind(@NonNull View rootView) {
    // id is kept in a local so that the same value serves both the lookup and the error message.
    int id = R.id.moth_gridView;
    RecyclerView mothGridView = ViewBindings.findChildViewById(rootView, id);
    if (mothGridView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's top element to be a FrameLayout, unlike the LinearLayout
    // roots of the other bindings.
    return new FragmentHistoryMothBinding((FrameLayout) rootView, mothGridView);
  }
}
