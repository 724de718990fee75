/*
 * Binds the order items slider section: a background image, a RecyclerView paired with a slider
 * indicator, date text and a localized title. inflate puts the layout's content directly into the
 * given parent and binds that parent, so getRoot returns the caller's parent. bind searches
 * beneath the root for each required child in a set order. The first one absent stops the search
 * and is named in the thrown NullPointerException.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView;

import java.util.Objects;

public final class ViewOrderItemsSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SliderIndicatorView sliderIndicator;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderDateTime;

  @NonNull
  public final LocalizedTextView tvTitle;

  private ViewOrderItemsSliderBinding(@NonNull View rootView, @NonNull ImageView ivBackground,
      @NonNull RecyclerView recyclerview, @NonNull SliderIndicatorView sliderIndicator,
      @NonNull AppCompatTextView tvOrderDate, @NonNull AppCompatTextView tvOrderDateTime,
      @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.recyclerview = recyclerview;
    this.sliderIndicator = sliderIndicator;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, so nothing is
    // half-added to a view tree.
    Objects.requireNonNull(parent, "parent");
    // The content is attached to parent, so bind below looks up the new children through parent
    // itself.
    inflater.inflate(R.layout.view_order_items_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderItemsSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // These IDs also occur in the delivery details binding; each lookup is scoped to its own
      // root, so each binding finds its own views.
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

      id = R.id.tv_order_date;
      AppCompatTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_time;
      AppCompatTextView tvOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOrderItemsSliderBinding(rootView, ivBackground, recyclerview, sliderIndicator,
          tvOrderDate, tvOrderDateTime, tvTitle);
    }
    // For example, if only tv_order_date_time is absent, the four earlier lookups succeed and id
    // still holds tv_order_date_time when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
