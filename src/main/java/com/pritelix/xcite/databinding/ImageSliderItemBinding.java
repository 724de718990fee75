/*
 * Binds the `image_slider_item` layout: a `ConstraintLayout` root with a button, a card, an image
 * and a label, all required. `inflate` delegates to `bind` after optionally attaching to the
 * parent. `bind` resolves the four ids in order and throws naming the first one that is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

public final class ImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClick;

  @NonNull
  public final CardView cvImages;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView txtLabel;

  private ImageSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClick, @NonNull CardView cvImages, @NonNull ImageView ivImages,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.cvImages = cvImages;
    this.ivImages = ivImages;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // Lookups run in the order `btnClick`, `cv_images`, `iv_images`, `txtLabel`, and the first
    // miss decides the message.
    missingId: {
      id = R.id.btnClick;
      MaterialButton btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.cv_images;
      CardView cvImages = ViewBindings.findChildViewById(rootView, id);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.iv_images;
      // The search covers whole subtrees under the root, so this image is found even if it sits
      // inside the card looked up just before.
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      // A view with this id that is not a `TextView` or a subclass throws `ClassCastException` on
      // assignment.
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a `ConstraintLayout`.
      return new ImageSliderItemBinding((ConstraintLayout) rootView, btnClick, cvImages, ivImages,
          txtLabel);
    }
    // The resource name comes from the root's resources, so the id must exist in them for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
