/*
 * Binds the team layout: a LinearLayout root with two TextViews (higher-up and second) above a
 * RecyclerView. Inflation ends in bind, which resolves the two text views before the list. It
 * throws a NullPointerException naming the first absent id, so the public fields are either all
 * set or no binding is created.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnolin.daily.module_launcher.R;

/** View binding for R.layout.activity_my_team. */
public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMyHigherUp;

  @NonNull
  public final TextView tvMySecond;

  /**
   * tvMyHigherUp and tvMySecond are both TextViews, so exchanging them here would compile yet show
   * each text in the other's view.
   */
  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvMyHigherUp, @NonNull TextView tvMySecond) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvMyHigherUp = tvMyHigherUp;
    this.tvMySecond = tvMySecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is tv_my_higher_up, tv_my_second, rv_list. If only the list is missing,
      // the two text views are found first and the message names rv_list.
      id = R.id.tv_my_higher_up;
      TextView tvMyHigherUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHigherUp == null) {
        break missingId;
      }

      id = R.id.tv_my_second;
      TextView tvMySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMySecond == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityMyTeamBinding((LinearLayout) rootView, rvList, tvMyHigherUp, tvMySecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, not the raw int, so the layout and view at
    // fault can be read from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
