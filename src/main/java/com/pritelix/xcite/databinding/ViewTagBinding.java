/*
 * Binds the tag layout, a CardView root holding a flash icon, a linear container and a name text,
 * to typed fields. Inflating creates a new card, optionally attached to a parent, and bind finds
 * the three children by id. tagCardview and getRoot refer to the same CardView object, because the
 * root fills both roles.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewFlashIcon;

  @NonNull
  public final LinearLayout linearLayoutTag;

  /**
   * Always the same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final CardView tagCardview;

  @NonNull
  public final TextView tvName;

  private ViewTagBinding(@NonNull CardView rootView, @NonNull ImageView imageViewFlashIcon,
      @NonNull LinearLayout linearLayoutTag, @NonNull CardView tagCardview,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageViewFlashIcon = imageViewFlashIcon;
    this.linearLayoutTag = linearLayoutTag;
    this.tagCardview = tagCardview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the card; attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run in the order imageViewFlashIcon, linearLayoutTag, tv_name, and the first missing
    // one is named in the exception.
    missingId: {
      id = R.id.imageViewFlashIcon;
      ImageView imageViewFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutTag;
      LinearLayout linearLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTag == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for; if the root is not a
      // CardView this throws ClassCastException before tv_name is checked.
      CardView tagCardview = (CardView) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewTagBinding((CardView) rootView, imageViewFlashIcon, linearLayoutTag,
          tagCardview, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
