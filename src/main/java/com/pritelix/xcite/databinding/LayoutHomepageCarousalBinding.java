/*
 * Exposes the homepage carousel layout, a ConstraintLayout root with a RecyclerView and heading
 * and content TextViews. inflate builds the tree from the layout resource and hands the root to
 * bind. bind looks the three children up in a fixed order and returns a binding only when all
 * three exist.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class LayoutHomepageCarousalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousalRecyclerView;

  @NonNull
  public final TextView carouselContent;

  @NonNull
  public final TextView carouselHeading;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why all three view fields can
   * be marked non-null.
   */
  private LayoutHomepageCarousalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousalRecyclerView, @NonNull TextView carouselContent,
      @NonNull TextView carouselHeading) {
    this.rootView = rootView;
    this.carousalRecyclerView = carousalRecyclerView;
    this.carouselContent = carouselContent;
    this.carouselHeading = carouselHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepageCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepageCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homepage_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepageCarousalBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the failing ID.
      // For example, if the RecyclerView and content view are found but carousel_heading is not,
      // the thrown message carries carousel_heading's resource name.
      id = R.id.carousal_recyclerView;
      RecyclerView carousalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carousalRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_content;
      TextView carouselContent = ViewBindings.findChildViewById(rootView, id);
      if (carouselContent == null) {
        break missingId;
      }

      id = R.id.carousel_heading;
      TextView carouselHeading = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeading == null) {
        break missingId;
      }

      return new LayoutHomepageCarousalBinding((ConstraintLayout) rootView, carousalRecyclerView,
          carouselContent, carouselHeading);
    }
    // getResourceName returns the full package:type/entry name rather than the bare integer, so
    // the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
