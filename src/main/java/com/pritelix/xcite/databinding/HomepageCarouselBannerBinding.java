/*
 * Binds the `homepage_carousel_banner` layout, a `LinearLayout` holding a `MaterialButton` and a
 * heading `TextView`. `inflate` builds the view tree and attaches it only on request, then
 * delegates to `bind`. `bind` looks up each child by id and fails on the first one not found.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

public final class HomepageCarouselBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton carouselContent;

  @NonNull
  public final TextView carouselHeading;

  private HomepageCarouselBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton carouselContent, @NonNull TextView carouselHeading) {
    this.rootView = rootView;
    this.carouselContent = carouselContent;
    this.carouselHeading = carouselHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_carousel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCarouselBannerBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the id that
    // failed, so the code after it knows which view to report.
    missingId: {
      id = R.id.carousel_content;
      // The lookup searches the root's children and their subtrees but never matches the root
      // itself.
      MaterialButton carouselContent = ViewBindings.findChildViewById(rootView, id);
      if (carouselContent == null) {
        break missingId;
      }

      id = R.id.carousel_heading;
      TextView carouselHeading = ViewBindings.findChildViewById(rootView, id);
      // If both children are missing, the error names `carousel_content`, since it is checked
      // first.
      if (carouselHeading == null) {
        break missingId;
      }

      // A root that is not a `LinearLayout` throws `ClassCastException` even when both children
      // exist.
      return new HomepageCarouselBannerBinding((LinearLayout) rootView, carouselContent,
          carouselHeading);
    }
    // The numeric id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
