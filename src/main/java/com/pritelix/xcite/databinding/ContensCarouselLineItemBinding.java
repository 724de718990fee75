/*
 * Binds a carousel slide layout: a ConstraintLayout root holding a call-to-action text, an image
 * and a title. The inflate overloads funnel into bind, which resolves the three children in order.
 * It throws a NullPointerException naming the first missing ID.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ContensCarouselLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView slideCta;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final TextView slideTitle;

  private ContensCarouselLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView slideCta, @NonNull ImageView slideImage, @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.slideCta = slideCta;
    this.slideImage = slideImage;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContensCarouselLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContensCarouselLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params be generated while attaching is
    // left to the addView call. This keeps root as the slide's own view.
    View root = inflater.inflate(R.layout.contens_carousel_line_item, parent, false);
    // A true flag with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContensCarouselLineItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a break leaves the failed ID here for the message below.
    int id;
    missingId: {
      id = R.id.slide_cta;
      TextView slideCta = ViewBindings.findChildViewById(rootView, id);
      if (slideCta == null) {
        break missingId;
      }

      id = R.id.slide_image;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slide_title;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ContensCarouselLineItemBinding((ConstraintLayout) rootView, slideCta, slideImage,
          slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
