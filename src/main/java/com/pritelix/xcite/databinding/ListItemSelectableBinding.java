/*
 * Binds a selectable list item whose root is a MaterialCardView holding a CheckBox and name and
 * subtitle TextViews. inflate builds the view tree from the layout resource and passes the root to
 * bind. bind finds the three children in order and constructs the binding only when each is
 * present; otherwise it throws a NullPointerException with the missing ID's resource name.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;

public final class ListItemSelectableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox selectableItemCheckBox;

  @NonNull
  public final TextView selectableItemName;

  @NonNull
  public final TextView selectableItemSubtitle;

  private ListItemSelectableBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox selectableItemCheckBox, @NonNull TextView selectableItemName,
      @NonNull TextView selectableItemSubtitle) {
    this.rootView = rootView;
    this.selectableItemCheckBox = selectableItemCheckBox;
    this.selectableItemName = selectableItemName;
    this.selectableItemSubtitle = selectableItemSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Typed as MaterialCardView, so card-specific setters can be called on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ListItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build layout params for that
    // parent type. The card stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.list_item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectableBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.selectableItemCheckBox;
      CheckBox selectableItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemCheckBox == null) {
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

      // The cast throws ClassCastException if bind is given a root that is not a MaterialCardView,
      // even when all three children were found.
      return new ListItemSelectableBinding((MaterialCardView) rootView, selectableItemCheckBox,
          selectableItemName, selectableItemSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
