/*
 * Binds the carousel_dialog layout, whose top-level view is a CoordinatorLayout holding an image
 * carousel, its container, a circle indicator and a toolbar. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves each child by ID and throws if one is absent,
 * so a returned instance always has every reference set.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import me.relex.circleindicator.CircleIndicator2;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class CarouselDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final CircleIndicator2 customIndicator;

  /**
   * Not looked up: bind sets it to the same object as rootView, so this field and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  private CarouselDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageCarousel carousel,
      @NonNull ConstraintLayout carouselContainer, @NonNull CircleIndicator2 customIndicator,
      @NonNull CoordinatorLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselContainer = carouselContainer;
    this.customIndicator = customIndicator;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind receives the layout root rather than
    // parent; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.carousel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.carousel_container;
      ConstraintLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      CircleIndicator2 customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      // Taken from rootView itself instead of searched for; this cast throws ClassCastException
      // when the root is not a CoordinatorLayout, before the toolbar is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CarouselDialogBinding((CoordinatorLayout) rootView, carousel, carouselContainer,
          customIndicator, root, toolbar);
    }
    // id holds whichever of carousel, carousel_container, custom_indicator or toolbar failed
    // first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
