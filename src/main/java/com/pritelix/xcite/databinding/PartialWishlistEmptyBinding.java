/*
 * Wraps the empty-wishlist layout, a ConstraintLayout holding one image and three
 * LocalizedTextViews, in typed fields. Each inflate overload inflates partial_wishlist_empty and
 * then calls bind. bind resolves the four children in a fixed order and throws on the first one it
 * cannot find, so it either returns a full binding or no binding at all.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class PartialWishlistEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LocalizedTextView localizedTextView;

  @NonNull
  public final LocalizedTextView localizedTextView2;

  @NonNull
  public final LocalizedTextView localizedTextView3;

  private PartialWishlistEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull LocalizedTextView localizedTextView, @NonNull LocalizedTextView localizedTextView2,
      @NonNull LocalizedTextView localizedTextView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.localizedTextView = localizedTextView;
    this.localizedTextView2 = localizedTextView2;
    this.localizedTextView3 = localizedTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialWishlistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.partial_wishlist_empty, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. Calling inflate(inflater)
      // avoids the call because it passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialWishlistEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      // The image is checked first; if it is absent, none of the three text views are looked up.
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.localizedTextView;
      LocalizedTextView localizedTextView = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView == null) {
        break missingId;
      }

      id = R.id.localizedTextView2;
      LocalizedTextView localizedTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView2 == null) {
        break missingId;
      }

      id = R.id.localizedTextView3;
      LocalizedTextView localizedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (localizedTextView3 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new PartialWishlistEmptyBinding((ConstraintLayout) rootView, appCompatImageView,
          localizedTextView, localizedTextView2, localizedTextView3);
    }
    // Reached only through a break. For example, with the image and localizedTextView present but
    // localizedTextView2 missing, the message carries the resource name of localizedTextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
