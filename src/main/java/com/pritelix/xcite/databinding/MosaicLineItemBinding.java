/*
 * Binds the mosaic_line_item layout, a ConstraintLayout tile with a call-to-action text, an image
 * and a title, to typed fields. inflate inflates the layout detached and passes its root to bind,
 * which can also be called on a root inflated elsewhere. bind looks up tile_cta, tile_image and
 * tile_title in that order and throws on the first one it cannot find.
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

public final class MosaicLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tileCta;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TextView tileTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private MosaicLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tileCta,
      @NonNull ImageView tileImage, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.tileCta = tileCta;
    this.tileImage = tileImage;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MosaicLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosaicLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the addView below runs only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.mosaic_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MosaicLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tile_cta;
      TextView tileCta = ViewBindings.findChildViewById(rootView, id);
      if (tileCta == null) {
        break missingId;
      }

      id = R.id.tile_image;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.tile_title;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root handed to bind is a ConstraintLayout.
      return new MosaicLineItemBinding((ConstraintLayout) rootView, tileCta, tileImage, tileTitle);
    }
    // With tile_cta present but tile_image absent, id is R.id.tile_image here, and tile_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
