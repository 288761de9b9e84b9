/*
 * Binds the fragment_history_calendar layout: a text view for the current month and a ViewPager
 * that pages between months. inflate creates the layout and passes its root to bind, which looks
 * up both children and returns a binding only if both exist. If one is missing, it throws with
 * that child's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.zalnolin.daily.module_launcher.R;

/**
 * 视图绑定类
 */
public final class FragmentHistoryCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView; what month text it shows is set by the code that uses this binding.
   */
  @NonNull
  public final TextView historyCurMonth;

  /**
   * Looked up by the id history_moth_ViewPager as it stands, including its mixed case.
   */
  @NonNull
  public final ViewPager historyMothViewPager;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private FragmentHistoryCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyCurMonth, @NonNull ViewPager historyMothViewPager) {
    this.rootView = rootView;
    this.historyCurMonth = historyCurMonth;
    this.historyMothViewPager = historyMothViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; inflation stays
   * detached so bind sees this layout's root.
   */
  @NonNull
  public static FragmentHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // history_cur_month is checked first, so if both children are missing the message names
    // history_cur_month and the ViewPager is never searched.
    missingId: {
      id = R.id.history_cur_month;
      TextView historyCurMonth = ViewBindings.findChildViewById(rootView, id);
      if (historyCurMonth == null) {
        break missingId;
      }

      id = R.id.history_moth_ViewPager;
      ViewPager historyMothViewPager = ViewBindings.findChildViewById(rootView, id);
      if (historyMothViewPager == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentHistoryCalendarBinding((LinearLayout) rootView, historyCurMonth,
          historyMothViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
