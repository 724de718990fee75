/*
 * Binds one product-description block, made of a heading, a description text and an image under a
 * LinearLayoutCompat root. inflate creates R.layout.product_description_image_block, adds it to a
 * parent if asked, and calls bind. bind looks up description, heading and imageView in that order
 * and builds the binding only when all three are found.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

/**
 * Holds the heading, description and image views of R.layout.product_description_image_block.
 * All three are resolved once in bind.
 */
public final class ProductDescriptionImageBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView;

  private ProductDescriptionImageBlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView description, @NonNull TextView heading, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.description = description;
    this.heading = heading;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDescriptionImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the block itself; with true, LayoutInflater would return
    // parent instead. Attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_description_image_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDescriptionImageBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // This id is camelCase imageView, unlike the snake_case ids above, so a rename in the layout
      // must be mirrored here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ProductDescriptionImageBlockBinding((LinearLayoutCompat) rootView, description,
          heading, imageView);
    }
    // For a layout that lacks heading, control reaches here with id equal to R.id.heading, and the
    // NullPointerException message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
