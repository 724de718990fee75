/*
 * Binds a layout whose FrameLayout root holds six MaterialCardView children, exposed as v1 to v6.
 * inflate builds a fresh root and adds it to a parent only if asked. bind finds all six cards by
 * id and then casts the root to FrameLayout, so both a missing card and a root of another type
 * stop construction.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pritelix.xcite.R;

public final class ViewProductGridItemCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView v1;

  @NonNull
  public final MaterialCardView v2;

  @NonNull
  public final MaterialCardView v3;

  @NonNull
  public final MaterialCardView v4;

  @NonNull
  public final MaterialCardView v5;

  @NonNull
  public final MaterialCardView v6;

  private ViewProductGridItemCardSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView v1, @NonNull MaterialCardView v2, @NonNull MaterialCardView v3,
      @NonNull MaterialCardView v4, @NonNull MaterialCardView v5, @NonNull MaterialCardView v6) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  /**
   * Returns FrameLayout rather than View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductGridItemCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductGridItemCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than parent. addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_grid_item_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductGridItemCardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Cards are looked up from v1 through v6 in order. id tracks the current lookup, so the first
    // missing card in that order is the one reported.
    missingId: {
      id = R.id.v1;
      MaterialCardView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      MaterialCardView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      MaterialCardView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      MaterialCardView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      MaterialCardView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      MaterialCardView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException even though every
      // card was found.
      return new ViewProductGridItemCardSkeletonBinding((FrameLayout) rootView, v1, v2, v3, v4, v5,
          v6);
    }
    // Builds the error from the resource name of the card id that failed, for example the v3 id if
    // v1 and v2 were found but v3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
