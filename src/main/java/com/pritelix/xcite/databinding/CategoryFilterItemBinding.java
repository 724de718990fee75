/*
 * Binds the category_filter_item layout, whose root must be a MaterialCardView, to typed handles
 * for an icon and two text views. inflate produces the view tree and passes its root to bind. bind
 * resolves the three children by id and stops at the first one that is missing. The root is cast
 * only after all three are found, so a missing child is reported before a root of the wrong type.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;

public final class CategoryFilterItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView selectableItemIcon;

  @NonNull
  public final TextView selectableItemName;

  @NonNull
  public final TextView selectableItemSubtitle;

  private CategoryFilterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView selectableItemIcon, @NonNull TextView selectableItemName,
      @NonNull TextView selectableItemSubtitle) {
    this.rootView = rootView;
    this.selectableItemIcon = selectableItemIcon;
    this.selectableItemName = selectableItemName;
    this.selectableItemSubtitle = selectableItemSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is handed to bind. The
    // parent, if given, only supplies layout parameters here. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.category_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run icon, then name, then subtitle. If both the name and the subtitle are
      // missing, only selectableItemName is reported, because the block is left at the first null.
      id = R.id.selectableItemIcon;
      ImageView selectableItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemIcon == null) {
        break missingId;
      }

      id = R.id.selectableItemName;
      TextView selectableItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemName == null) {
        break missingId;
      }

      id = R.id.selectableItemSubtitle;
      TextView selectableItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemSubtitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws a ClassCastException if the
      // root is not a MaterialCardView.
      return new CategoryFilterItemBinding((MaterialCardView) rootView, selectableItemIcon,
          selectableItemName, selectableItemSubtitle);
    }
    // id still holds the resource whose lookup failed. The message uses its full resource name,
    // which for a missing subtitle ends in id/selectableItemSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
