/*
 * Holds direct references to the views of the single_filter_layout resource, so callers can reach
 * the brand list, brand search box, in-stock switch and brand headings without repeated lookups. A
 * binding is made either through one of the two inflate overloads, which both finish in bind, or
 * by calling bind on a hierarchy that was already inflated. bind resolves every required child by
 * ID, and the finished object keeps them in final fields. getRoot returns the top-level
 * LinearLayoutCompat, which is the same object exposed as filterContainer.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class SingleFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final SearchView brandSearch;

  @NonNull
  public final ConstraintLayout filterByBrand;

  @NonNull
  public final AppCompatImageView filterByBrandExpandView;

  @NonNull
  public final TextView filterByBrandHeading;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final SwitchCompat filterInStock;

  @NonNull
  public final TextView showAllBrandFilters;

  @NonNull
  public final LinearLayoutCompat ttl;

  private SingleFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView brandList, @NonNull SearchView brandSearch,
      @NonNull ConstraintLayout filterByBrand,
      @NonNull AppCompatImageView filterByBrandExpandView, @NonNull TextView filterByBrandHeading,
      @NonNull LinearLayoutCompat filterContainer, @NonNull SwitchCompat filterInStock,
      @NonNull TextView showAllBrandFilters, @NonNull LinearLayoutCompat ttl) {
    this.rootView = rootView;
    this.brandList = brandList;
    this.brandSearch = brandSearch;
    this.filterByBrand = filterByBrand;
    this.filterByBrandExpandView = filterByBrandExpandView;
    this.filterByBrandHeading = filterByBrandHeading;
    this.filterContainer = filterContainer;
    this.filterInStock = filterInStock;
    this.showAllBrandFilters = showAllBrandFilters;
    this.ttl = ttl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static SingleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so it can build layout params, but the inflater's attach flag
   * is always false and attaching is done here instead; when attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static SingleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and stops at the first one not found. id
   * always holds the ID of the lookup just tried, so after a break it names the missing view. The
   * root must be a LinearLayoutCompat, because it is cast both for rootView and for
   * filterContainer.
   */
  @NonNull
  public static SingleFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.brandList;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.brand_search;
      SearchView brandSearch = ViewBindings.findChildViewById(rootView, id);
      if (brandSearch == null) {
        break missingId;
      }

      id = R.id.filter_by_brand;
      ConstraintLayout filterByBrand = ViewBindings.findChildViewById(rootView, id);
      if (filterByBrand == null) {
        break missingId;
      }

      id = R.id.filter_by_brand_expandView;
      AppCompatImageView filterByBrandExpandView = ViewBindings.findChildViewById(rootView, id);
      if (filterByBrandExpandView == null) {
        break missingId;
      }

      id = R.id.filter_by_brand_Heading;
      TextView filterByBrandHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterByBrandHeading == null) {
        break missingId;
      }

      // filterContainer is the root itself rather than a child, so there is no lookup or null
      // check here; the cast throws ClassCastException if the root is another type, though only
      // after the earlier lookups have passed.
      LinearLayoutCompat filterContainer = (LinearLayoutCompat) rootView;

      id = R.id.filterInStock;
      SwitchCompat filterInStock = ViewBindings.findChildViewById(rootView, id);
      if (filterInStock == null) {
        break missingId;
      }

      id = R.id.show_all_brand_filters;
      TextView showAllBrandFilters = ViewBindings.findChildViewById(rootView, id);
      if (showAllBrandFilters == null) {
        break missingId;
      }

      id = R.id.ttl;
      LinearLayoutCompat ttl = ViewBindings.findChildViewById(rootView, id);
      if (ttl == null) {
        break missingId;
      }

      return new SingleFilterLayoutBinding((LinearLayoutCompat) rootView, brandList, brandSearch,
          filterByBrand, filterByBrandExpandView, filterByBrandHeading, filterContainer,
          filterInStock, showAllBrandFilters, ttl);
    }
    // Reached only through a break. For example, if brandList and brand_search resolve but
    // filter_by_brand does not, id is still R.id.filter_by_brand, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
