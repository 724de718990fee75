/*
 * Holds direct references to the views of the stock_filter_layout resource: the brand header row,
 * its expand icon and heading, the in-stock switch and the ttl container. It uses the same fields
 * and lookup order as SingleInstockLayoutBinding but inflates a different layout. The inflate
 * overloads feed the inflated root to bind, which fills the final fields, and getRoot returns the
 * same LinearLayoutCompat that is also stored as filterContainer.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class StockFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final LinearLayoutCompat ttl;

  private StockFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout filterByBrand,
      @NonNull AppCompatImageView filterByBrandExpandView, @NonNull TextView filterByBrandHeading,
      @NonNull LinearLayoutCompat filterContainer, @NonNull SwitchCompat filterInStock,
      @NonNull LinearLayoutCompat ttl) {
    this.rootView = rootView;
    this.filterByBrand = filterByBrand;
    this.filterByBrandExpandView = filterByBrandExpandView;
    this.filterByBrandHeading = filterByBrandHeading;
    this.filterContainer = filterContainer;
    this.filterInStock = filterInStock;
    this.ttl = ttl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static StockFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView rather than by the inflater, so a true attachToParent with a
   * null parent fails on that call.
   */
  @NonNull
  public static StockFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is tried in turn, and the first failed lookup breaks out with id still naming
   * that view. The root has to be a LinearLayoutCompat for the casts to succeed.
   */
  @NonNull
  public static StockFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // No lookup is needed, because the container is the root itself; a root of another type
      // fails here with ClassCastException.
      LinearLayoutCompat filterContainer = (LinearLayoutCompat) rootView;

      id = R.id.filterInStock;
      SwitchCompat filterInStock = ViewBindings.findChildViewById(rootView, id);
      if (filterInStock == null) {
        break missingId;
      }

      id = R.id.ttl;
      LinearLayoutCompat ttl = ViewBindings.findChildViewById(rootView, id);
      if (ttl == null) {
        break missingId;
      }

      return new StockFilterLayoutBinding((LinearLayoutCompat) rootView, filterByBrand,
          filterByBrandExpandView, filterByBrandHeading, filterContainer, filterInStock, ttl);
    }
    // For example, if every lookup but ttl succeeds, id holds R.id.ttl, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
