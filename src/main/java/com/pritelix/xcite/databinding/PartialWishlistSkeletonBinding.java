/*
 * Binds the wishlist loading skeleton: a LinearLayout holding two MaterialCardViews and two
 * included product-card skeletons. bind checks the children in the order v1, v10, v2, v8, and
 * wraps each included view in its own ViewProductGridItemCardSkeletonBinding. It builds this
 * object only once all four children are found.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;

public final class PartialWishlistSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView v1;

  /**
   * Holds a nested binding built from the view found under R.id.v10, not the view itself.
   */
  @NonNull
  public final ViewProductGridItemCardSkeletonBinding v10;

  @NonNull
  public final MaterialCardView v2;

  @NonNull
  public final ViewProductGridItemCardSkeletonBinding v8;

  private PartialWishlistSkeletonBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView v1,
      @NonNull ViewProductGridItemCardSkeletonBinding v10, @NonNull MaterialCardView v2,
      @NonNull ViewProductGridItemCardSkeletonBinding v8) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v2 = v2;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialWishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialWishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; addView below
    // attaches the view when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_wishlist_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialWishlistSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    missingId: {
      id = R.id.v1;
      MaterialCardView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      // Typed as a plain View because only the included layout inside it is used, and that layout
      // is bound in the next step.
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      // If this nested bind throws, v2 and v8 are never looked up.
      ViewProductGridItemCardSkeletonBinding binding_v10 = ViewProductGridItemCardSkeletonBinding.bind(v10);

      id = R.id.v2;
      MaterialCardView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      ViewProductGridItemCardSkeletonBinding binding_v8 = ViewProductGridItemCardSkeletonBinding.bind(v8);

      // The root cast assumes a LinearLayout. The two nested bindings are stored in place of the
      // raw included views.
      return new PartialWishlistSkeletonBinding((LinearLayout) rootView, v1, binding_v10, v2,
          binding_v8);
    }
    // For example, when v1 and v10 exist but v2 does not, id is R.id.v2 here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
