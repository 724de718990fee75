/*
 * Binds the banner item layout to typed view references. inflate attaches the layout's views
 * directly into a caller-supplied parent and then calls bind on that parent. bind looks up the
 * card and image views under that parent and throws if either is absent. The binding's root is
 * therefore the parent itself, not a separate layout root.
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

public final class ViewBannerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so instances come only from bind, after both lookups have returned non-null views.
   */
  private ViewBannerItemBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are attached into it and then searched
    // for inside it; there is no detached-inflation path.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_banner_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // On a miss, the break leaves id set to the view being looked up, so the code after the block
    // reports that exact view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ViewBannerItemBinding(rootView, cardView, ivImage);
    }
    // The numeric id is turned into its resource name so the exception message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
