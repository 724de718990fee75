/*
 * Binds the menu_line_item layout, a LinearLayout holding a title, a nested list for child entries
 * and a show-all text, to typed fields. Both inflate overloads inflate the layout detached and
 * hand its root to bind. bind checks the three children in a fixed order and either returns a
 * complete binding or throws, naming the first missing ID.
 */
package com.pritelix.xcite.databinding;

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

import com.pritelix.xcite.R;

public final class MenuLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemTitle;

  @NonNull
  public final RecyclerView recyclerViewChildren;

  @NonNull
  public final TextView showAll;

  /**
   * Private, so every instance comes from bind, which has already checked all three views.
   */
  private MenuLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItemTitle,
      @NonNull RecyclerView recyclerViewChildren, @NonNull TextView showAll) {
    this.rootView = rootView;
    this.menuItemTitle = menuItemTitle;
    this.recyclerViewChildren = recyclerViewChildren;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row root itself. If attachToParent is true with a
    // null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.menu_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.menu_item_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_children;
      RecyclerView recyclerViewChildren = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildren == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MenuLineItemBinding((LinearLayout) rootView, menuItemTitle, recyclerViewChildren,
          showAll);
    }
    // Example: if recycler_view_children is missing, the title was found, show_all is never
    // searched, and the message names recycler_view_children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
