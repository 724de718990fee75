/*
 * Gives typed access to the hero banner layout, which has a LinearLayout root holding a
 * RecyclerView and a SliderIndicatorView. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind resolves each child by ID and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView;

public final class LayoutHeroBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SliderIndicatorView sliderIndicator;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * actually found.
   */
  private LayoutHeroBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SliderIndicatorView sliderIndicator) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The root is
    // added to it separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeroBannerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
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

      return new LayoutHeroBannerBinding((LinearLayout) rootView, recyclerview, sliderIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
