/*
 * Binds the activity_rich_text layout, pairing its ConstraintLayout root with the one required
 * AgentWebView. inflate builds the tree from the layout resource, and bind checks for the web view
 * by id before it constructs the binding.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;
import com.just.agentweb.AgentWebView;

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgentWebView agentWeb;

  private ActivityRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgentWebView agentWeb) {
    this.rootView = rootView;
    this.agentWeb = agentWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done with addView only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agent_web;
      // A null result means no descendant carries agent_web, and the break sends control to the
      // exception below, which names that resource.
      AgentWebView agentWeb = ViewBindings.findChildViewById(rootView, id);
      if (agentWeb == null) {
        break missingId;
      }

      return new ActivityRichTextBinding((ConstraintLayout) rootView, agentWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
