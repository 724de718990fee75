/*
 * Binds the layout_contents_carousel layout: a ConstraintLayout root holding one RecyclerView.
 * inflate builds the tree, and bind finds the RecyclerView once and stores it, or throws if it is
 * absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class LayoutContentsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  private LayoutContentsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is always this layout's root; parent is added to below
    // only when requested, and must be non-null then.
    View root = inflater.inflate(R.layout.layout_contents_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentsCarouselBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.carousel_recycler_view;
      // A view with this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the RecyclerView was found.
      return new LayoutContentsCarouselBinding((ConstraintLayout) rootView, carouselRecyclerView);
    }
    // Reached only through a break, with id set to R.id.carousel_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
