/*
 * Binds the banner slider layout, which holds a RecyclerView and a SliderIndicatorView, to typed
 * fields. inflate adds the layout's views into the given parent and binds against that parent.
 * bind finds both views under the root it is given, or throws a NullPointerException that names
 * the first one it could not find. getRoot returns the view bind was called with.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView;

import java.util.Objects;

public final class ViewBannerItemsSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SliderIndicatorView sliderIndicator;

  /**
   * Private, so only bind constructs this, and only after both views were found.
   */
  private ViewBannerItemsSliderBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerview, @NonNull SliderIndicatorView sliderIndicator) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it and the following bind
    // searches inside it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the new views to parent, which is why bind
    // runs on parent and getRoot later returns parent.
    inflater.inflate(R.layout.view_banner_items_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerItemsSliderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, the message
    // names recyclerview, because id is never advanced to slider_indicator.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.slider_indicator;
      SliderIndicatorView sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      return new ViewBannerItemsSliderBinding(rootView, recyclerview, sliderIndicator);
    }
    // Converts the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
