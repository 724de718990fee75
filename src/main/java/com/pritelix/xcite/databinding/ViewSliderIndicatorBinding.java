/*
 * Gives typed access to two ScrollingPagerIndicator views and a TextView from the slider indicator
 * layout, which is placed inside a caller's parent. inflate puts the layout's views straight into
 * that parent and binds against it, so the parent is the root. bind on its own works on any view
 * tree that contains the three ids.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator.ScrollingPagerIndicator;

import java.util.Objects;

public final class ViewSliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ScrollingPagerIndicator testIndicator;

  @NonNull
  public final TextView tvIndicator;

  private ViewSliderIndicatorBinding(@NonNull View rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ScrollingPagerIndicator testIndicator,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.testIndicator = testIndicator;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it and it is searched
    // afterwards; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The returned view is not kept: with a non-null parent the children are attached to it, which
    // is why bind receives parent.
    inflater.inflate(R.layout.view_slider_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSliderIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Ids are checked in the order indicator, testIndicator, tv_indicator. The first one that
    // cannot be found is the one the exception names, and later ones are not checked.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.testIndicator;
      ScrollingPagerIndicator testIndicator = ViewBindings.findChildViewById(rootView, id);
      if (testIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      return new ViewSliderIndicatorBinding(rootView, indicator, testIndicator, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
