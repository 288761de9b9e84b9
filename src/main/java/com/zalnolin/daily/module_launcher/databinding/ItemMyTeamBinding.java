/*
 * Binds the item_my_team layout: a CardView root holding an ImageView, ivHeader, and two
 * TextViews, tvUser and tvUserId. inflate builds the card, attaches it only when asked, and hands
 * it to bind. bind looks up the three children in that order and creates the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnolin.daily.module_launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolin.daily.module_launcher.R;

public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances exist only through bind, which has already checked all three views for
   * null.
   */
  private ItemMyTeamBinding(@NonNull CardView rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvUser, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvUser = tvUser;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so both inflate overloads reach bind with a
    // view that is not yet attached.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set and reaches the throw below.
    int id;
    missingId: {
      // Order matters for error reporting: if iv_header and tv_user_id were both absent, only
      // iv_header would appear in the message.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast to CardView happens only after all three lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new ItemMyTeamBinding((CardView) rootView, ivHeader, tvUser, tvUserId);
    }
    // The id still holds the failing lookup's value, and getResourceName resolves it through
    // rootView's Resources for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
