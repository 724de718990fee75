/*
 * Wraps the menu_category_fragment layout so callers reach its title text, all-products text,
 * loading spinner and list through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and callers can also pass an already inflated root to bind directly. bind
 * resolves every child once and builds an instance only when all four are found, so a constructed
 * binding never holds a null field. The root must be a ConstraintLayout, because bind casts it
 * without checking first.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class MenuCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allProducts;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView menuItemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private MenuCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allProducts, @NonNull ProgressBar loading,
      @NonNull TextView menuItemTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allProducts = allProducts;
    this.loading = loading;
    this.menuItemTitle = menuItemTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent, and
    // bind always sees that root. When attachToParent is true, parent must be non-null, because
    // the next lines add the view to it by hand.
    View root = inflater.inflate(R.layout.menu_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.all_products;
      TextView allProducts = ViewBindings.findChildViewById(rootView, id);
      if (allProducts == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.menu_item_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new MenuCategoryFragmentBinding((ConstraintLayout) rootView, allProducts, loading,
          menuItemTitle, recyclerView);
    }
    // id still holds the lookup that failed. For example, if loading is absent after all_products
    // was found, the message ends in id/loading, and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
