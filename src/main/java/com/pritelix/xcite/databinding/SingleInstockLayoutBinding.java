/*
 * Holds direct references to the views of the single_instock_layout resource: the brand header
 * row, its expand icon and heading, the in-stock switch and the ttl container. The inflate
 * overloads inflate that layout and hand the result to bind. bind can also be called on an
 * existing hierarchy, and it resolves each child by ID into final fields. getRoot and
 * filterContainer both return the top-level LinearLayoutCompat.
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

public final class SingleInstockLayoutBinding implements ViewBinding {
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

  private SingleInstockLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
   * Inflates with no parent, so the root gets no layout params and stays detached.
   */
  @NonNull
  public static SingleInstockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching happens through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SingleInstockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_instock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children one after another and breaks out at the first ID with no matching view.
   * id is updated before every lookup, so it identifies whichever view was absent.
   */
  @NonNull
  public static SingleInstockLayoutBinding bind(@NonNull View rootView) {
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

      // The root itself serves as filterContainer, so no lookup is done; a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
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

      return new SingleInstockLayoutBinding((LinearLayoutCompat) rootView, filterByBrand,
          filterByBrandExpandView, filterByBrandHeading, filterContainer, filterInStock, ttl);
    }
    // For example, if the three filter_by_brand lookups succeed but filterInStock is absent, id
    // holds R.id.filterInStock, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
