/*
 * Binds the menu_child_line_item layout, a RelativeLayout holding a title text and a forward-arrow
 * image, to typed fields. Both inflate overloads inflate the layout without attaching it and pass
 * its root to bind. bind looks up the two children and builds the binding only if both are found;
 * otherwise it throws.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class MenuChildLineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childItemTitle;

  @NonNull
  public final ImageView ivForwardArrow;

  private MenuChildLineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childItemTitle, @NonNull ImageView ivForwardArrow) {
    this.rootView = rootView;
    this.childItemTitle = childItemTitle;
    this.ivForwardArrow = ivForwardArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChildLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChildLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_child_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChildLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.child_item_title;
      TextView childItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (childItemTitle == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown, even though both children were found.
      return new MenuChildLineItemBinding((RelativeLayout) rootView, childItemTitle,
          ivForwardArrow);
    }
    // If only the arrow is missing, id is R.id.iv_forward_arrow at this point, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
