/*
 * Holds the seven views of the item_wishlist_detail_products layout under a RelativeLayout root:
 * two images (delete icon and product image) and five texts (VAT note, title, old price, price and
 * save percent). inflate builds the tree, and bind looks each child up once in a fixed order,
 * storing it in a public final field. Callers then read or update these views without searching
 * again. A binding exists only when every child was found; otherwise bind throws, naming the first
 * id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ItemWishlistDetailProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWishlistProductDelete;

  @NonNull
  public final ImageView ivWishlistProductImage;

  @NonNull
  public final TextView tvVatText;

  @NonNull
  public final TextView tvWishlistDetailProductTitle;

  @NonNull
  public final TextView tvWishlistProductOldPrice;

  @NonNull
  public final TextView tvWishlistProductPrice;

  @NonNull
  public final TextView tvWishlistProductSavePercent;

  /**
   * Private, so instances come only from bind, which passes only non-null views; this is why every
   * public field can be marked NonNull.
   */
  private ItemWishlistDetailProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWishlistProductDelete, @NonNull ImageView ivWishlistProductImage,
      @NonNull TextView tvVatText, @NonNull TextView tvWishlistDetailProductTitle,
      @NonNull TextView tvWishlistProductOldPrice, @NonNull TextView tvWishlistProductPrice,
      @NonNull TextView tvWishlistProductSavePercent) {
    this.rootView = rootView;
    this.ivWishlistProductDelete = ivWishlistProductDelete;
    this.ivWishlistProductImage = ivWishlistProductImage;
    this.tvVatText = tvVatText;
    this.tvWishlistDetailProductTitle = tvWishlistDetailProductTitle;
    this.tvWishlistProductOldPrice = tvWishlistProductOldPrice;
    this.tvWishlistProductPrice = tvWishlistProductPrice;
    this.tvWishlistProductSavePercent = tvWishlistProductSavePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistDetailProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root's layout_
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistDetailProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always the
    // layout's own RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.item_wishlist_detail_products, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistDetailProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order; with both ivWishlistProductImage and tvVatText absent, the
      // loop stops at the image and only its id is reported.
      id = R.id.ivWishlistProductDelete;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView ivWishlistProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlistProductDelete == null) {
        break missingId;
      }

      id = R.id.ivWishlistProductImage;
      ImageView ivWishlistProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlistProductImage == null) {
        break missingId;
      }

      id = R.id.tvVatText;
      TextView tvVatText = ViewBindings.findChildViewById(rootView, id);
      if (tvVatText == null) {
        break missingId;
      }

      id = R.id.tvWishlistDetailProductTitle;
      TextView tvWishlistDetailProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistDetailProductTitle == null) {
        break missingId;
      }

      id = R.id.tvWishlistProductOldPrice;
      TextView tvWishlistProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tvWishlistProductPrice;
      TextView tvWishlistProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistProductPrice == null) {
        break missingId;
      }

      id = R.id.tvWishlistProductSavePercent;
      TextView tvWishlistProductSavePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlistProductSavePercent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all seven children were found.
      return new ItemWishlistDetailProductsBinding((RelativeLayout) rootView,
          ivWishlistProductDelete, ivWishlistProductImage, tvVatText, tvWishlistDetailProductTitle,
          tvWishlistProductOldPrice, tvWishlistProductPrice, tvWishlistProductSavePercent);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
