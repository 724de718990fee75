/*
 * Binds the `homepage_carousel_product` layout, a `CardView` card whose eleven child views are all
 * required and exposed as public final fields. `inflate` creates the tree, attaching it to the
 * parent only when asked, and passes the root to `bind`. `bind` resolves the children in a fixed
 * order and builds the binding through the private constructor only when every lookup succeeds;
 * otherwise it throws naming the first missing id.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class HomepageCarouselProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView inclvat;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView variant;

  @NonNull
  public final TextView wishlist;

  /**
   * Private, so instances come only from `bind`, which guarantees that no field is null.
   */
  private HomepageCarouselProductBinding(@NonNull CardView rootView, @NonNull Button addToCart,
      @NonNull TextView brand, @NonNull TextView currency, @NonNull TextView discountPercent,
      @NonNull ImageView imageview, @NonNull TextView inclvat,
      @NonNull LinearLayout labelsContainer, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView variant, @NonNull TextView wishlist) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.brand = brand;
    this.currency = currency;
    this.discountPercent = discountPercent;
    this.imageview = imageview;
    this.inclvat = inclvat;
    this.labelsContainer = labelsContainer;
    this.oldPrice = oldPrice;
    this.price = price;
    this.variant = variant;
    this.wishlist = wishlist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageCarouselProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCarouselProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens below, and
    // a null parent with `attachToParent` true throws there.
    View root = inflater.inflate(R.layout.homepage_carousel_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCarouselProductBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // The eleven lookups run in the order below, and the first null ends the block. For example,
    // if both `brand` and `price` are missing, the exception names `brand` because it is checked
    // second.
    missingId: {
      id = R.id.add_to_cart;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another type throws `ClassCastException` rather than breaking out.
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.inclvat;
      TextView inclvat = ViewBindings.findChildViewById(rootView, id);
      if (inclvat == null) {
        break missingId;
      }

      id = R.id.labels_container;
      // `labels_container` must be a `LinearLayout` or a subclass of it.
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.variant;
      TextView variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      id = R.id.wishlist;
      TextView wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      // The root must be a `CardView`; any other root type throws `ClassCastException` after all
      // lookups have passed.
      return new HomepageCarouselProductBinding((CardView) rootView, addToCart, brand, currency,
          discountPercent, imageview, inclvat, labelsContainer, oldPrice, price, variant, wishlist);
    }
    // `id` here is always the id of the lookup that failed, because each break happens right after
    // it is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
