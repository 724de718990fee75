/*
 * Binds category_filter_layout, whose root is a LinearLayoutCompat, to typed handles for a
 * RecyclerView, a ConstraintLayout, an image view and two text views. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException carrying the first missing id. The root is exposed twice, through getRoot
 * and as containerFilterByCategory, and both refer to the same object.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class CategoryFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Holds the root view cast to LinearLayoutCompat, not a looked-up child. It adds no missing-id
   * case to bind, only the cast.
   */
  @NonNull
  public final LinearLayoutCompat containerFilterByCategory;

  @NonNull
  public final ConstraintLayout filterByCategory;

  @NonNull
  public final AppCompatImageView filterByCategoryExpandView;

  @NonNull
  public final TextView filterByCategoryHeading;

  @NonNull
  public final TextView showAllCatFilters;

  private CategoryFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView categoryList, @NonNull LinearLayoutCompat containerFilterByCategory,
      @NonNull ConstraintLayout filterByCategory,
      @NonNull AppCompatImageView filterByCategoryExpandView,
      @NonNull TextView filterByCategoryHeading, @NonNull TextView showAllCatFilters) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.containerFilterByCategory = containerFilterByCategory;
    this.filterByCategory = filterByCategory;
    this.filterByCategoryExpandView = filterByCategoryExpandView;
    this.filterByCategoryHeading = filterByCategoryHeading;
    this.showAllCatFilters = showAllCatFilters;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts and
    // searches. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.category_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // categoryList is checked before the root is cast, so a layout missing it reports this id
      // even if the root has the wrong class.
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // The root doubles as the container. Because this cast runs between lookups, a root of
      // another class throws a ClassCastException here, before filter_by_category is checked, and
      // never reaches the missing-id message.
      LinearLayoutCompat containerFilterByCategory = (LinearLayoutCompat) rootView;

      id = R.id.filter_by_category;
      ConstraintLayout filterByCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterByCategory == null) {
        break missingId;
      }

      id = R.id.filter_by_category_expandView;
      AppCompatImageView filterByCategoryExpandView = ViewBindings.findChildViewById(rootView, id);
      if (filterByCategoryExpandView == null) {
        break missingId;
      }

      id = R.id.filter_by_category_Heading;
      TextView filterByCategoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterByCategoryHeading == null) {
        break missingId;
      }

      id = R.id.show_all_cat_filters;
      TextView showAllCatFilters = ViewBindings.findChildViewById(rootView, id);
      if (showAllCatFilters == null) {
        break missingId;
      }

      // Repeats the cast made for containerFilterByCategory, so it cannot fail once that cast has
      // passed.
      return new CategoryFilterLayoutBinding((LinearLayoutCompat) rootView, categoryList,
          containerFilterByCategory, filterByCategory, filterByCategoryExpandView,
          filterByCategoryHeading, showAllCatFilters);
    }
    // id holds the last value assigned before the break, since the cast step never changes it. For
    // example, it is R.id.show_all_cat_filters when every earlier lookup succeeded and only that
    // one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
