/*
 * Exposes the image row layout, a ConstraintLayout root that holds an ImageView. inflate creates
 * the tree from the layout resource and passes the root to bind. bind finds the image by ID and
 * throws a NullPointerException naming that ID when it is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class LayoutImageRowComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout imageRowBlock;

  @NonNull
  public final ImageView imageRowImg;

  private LayoutImageRowComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageRowBlock, @NonNull ImageView imageRowImg) {
    this.rootView = rootView;
    this.imageRowBlock = imageRowBlock;
    this.imageRowImg = imageRowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageRowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_row_component, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageRowComponentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The block is the root itself, so it needs no lookup and cannot be missing; only the image
      // is searched for below. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout imageRowBlock = (ConstraintLayout) rootView;

      id = R.id.image_row_img;
      ImageView imageRowImg = ViewBindings.findChildViewById(rootView, id);
      if (imageRowImg == null) {
        break missingId;
      }

      return new LayoutImageRowComponentBinding((ConstraintLayout) rootView, imageRowBlock,
          imageRowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
