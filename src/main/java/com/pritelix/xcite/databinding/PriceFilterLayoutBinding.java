/*
 * Binds a price-filter panel: a header with a heading and an expand icon, labels for the minimum
 * and maximum price and currency, and two range controls. inflate creates
 * R.layout.price_filter_layout and passes it to bind. bind treats the root itself as
 * containerFilterByPrice, then resolves nine child ids in order and aborts at the first absent
 * one. The resulting binding holds eleven view references, two of which are the same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.rizlee.rangeseekbar.RangeSeekBar;
import com.pritelix.xcite.R;

/**
 * Holds the views of R.layout.price_filter_layout. Both a RangeSeekBar and a RangeSlider are
 * bound, so the layout must contain both ids or bind fails.
 */
public final class PriceFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayoutCompat containerFilterByPrice;

  @NonNull
  public final TextView currencyTextMaximum;

  @NonNull
  public final TextView currencyTextMinimum;

  @NonNull
  public final ConstraintLayout filterByPrice;

  @NonNull
  public final AppCompatImageView filterByPriceExpandView;

  @NonNull
  public final TextView filterByPriceHeading;

  @NonNull
  public final RangeSeekBar priceRangeSeekBarVis;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final TextView priceValueMaximum;

  @NonNull
  public final TextView priceValueMinimum;

  private PriceFilterLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerFilterByPrice, @NonNull TextView currencyTextMaximum,
      @NonNull TextView currencyTextMinimum, @NonNull ConstraintLayout filterByPrice,
      @NonNull AppCompatImageView filterByPriceExpandView, @NonNull TextView filterByPriceHeading,
      @NonNull RangeSeekBar priceRangeSeekBarVis, @NonNull RangeSlider priceRangeSlider,
      @NonNull TextView priceValueMaximum, @NonNull TextView priceValueMinimum) {
    this.rootView = rootView;
    this.containerFilterByPrice = containerFilterByPrice;
    this.currencyTextMaximum = currencyTextMaximum;
    this.currencyTextMinimum = currencyTextMinimum;
    this.filterByPrice = filterByPrice;
    this.filterByPriceExpandView = filterByPriceExpandView;
    this.filterByPriceHeading = filterByPriceHeading;
    this.priceRangeSeekBarVis = priceRangeSeekBarVis;
    this.priceRangeSlider = priceRangeSlider;
    this.priceValueMaximum = priceValueMaximum;
    this.priceValueMinimum = priceValueMinimum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the new panel rather than parent. Attaching is then done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFilterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when every child is present. That exception leaves bind directly,
      // without naming an id.
      LinearLayoutCompat containerFilterByPrice = (LinearLayoutCompat) rootView;

      id = R.id.currency_text_maximum;
      TextView currencyTextMaximum = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextMaximum == null) {
        break missingId;
      }

      id = R.id.currency_text_minimum;
      TextView currencyTextMinimum = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextMinimum == null) {
        break missingId;
      }

      id = R.id.filter_by_price;
      ConstraintLayout filterByPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterByPrice == null) {
        break missingId;
      }

      // These ids keep the layout's mixed case, so R.id.filter_by_price_expandView and
      // R.id.filter_by_price_Heading must match the XML spelling exactly.
      id = R.id.filter_by_price_expandView;
      AppCompatImageView filterByPriceExpandView = ViewBindings.findChildViewById(rootView, id);
      if (filterByPriceExpandView == null) {
        break missingId;
      }

      id = R.id.filter_by_price_Heading;
      TextView filterByPriceHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterByPriceHeading == null) {
        break missingId;
      }

      // If priceRangeSeekBarVis is absent, the block exits here with id equal to
      // R.id.priceRangeSeekBarVis. The message then names that id, and priceRangeSlider is never
      // looked up.
      id = R.id.priceRangeSeekBarVis;
      RangeSeekBar priceRangeSeekBarVis = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSeekBarVis == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.price_value_maximum;
      TextView priceValueMaximum = ViewBindings.findChildViewById(rootView, id);
      if (priceValueMaximum == null) {
        break missingId;
      }

      id = R.id.price_value_minimum;
      TextView priceValueMinimum = ViewBindings.findChildViewById(rootView, id);
      if (priceValueMinimum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since most are TextViews,
      // swapping two of them still compiles but wires the wrong label.
      return new PriceFilterLayoutBinding((LinearLayoutCompat) rootView, containerFilterByPrice,
          currencyTextMaximum, currencyTextMinimum, filterByPrice, filterByPriceExpandView,
          filterByPriceHeading, priceRangeSeekBarVis, priceRangeSlider, priceValueMaximum,
          priceValueMinimum);
    }
    // getResourceName turns the saved int into a package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
