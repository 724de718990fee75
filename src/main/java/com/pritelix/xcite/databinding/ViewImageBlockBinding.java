/*
 * Binds the image block layout, a CardView container with an ImageView in it. Unlike bindings that
 * inflate their own root, inflate adds the layout's views straight into the given parent and then
 * binds the parent, so getRoot returns that parent. bind looks up both views beneath whatever root
 * it receives, in order, and throws naming the first ID it cannot find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

public final class ViewImageBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final ImageView ivMainPic;

  private ViewImageBlockBinding(@NonNull View rootView, @NonNull CardView cvImageContainer,
      @NonNull ImageView ivMainPic) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.ivMainPic = ivMainPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent,
    // which is why parent, not a new root, is handed to bind.
    inflater.inflate(R.layout.view_image_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_image_container;
      // Lookup order decides which ID is reported: if both views are absent, the container's ID is
      // the one named.
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView ivMainPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPic == null) {
        break missingId;
      }

      return new ViewImageBlockBinding(rootView, cvImageContainer, ivMainPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
