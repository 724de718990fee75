/*
 * Gives a product-list card its ten child views as typed final fields: one button, one image, one
 * label container and seven text views. inflate builds R.layout.plp_item and delegates to bind.
 * bind resolves each id in alphabetical field order, and the private constructor runs only when
 * all ten are found. Callers then read and write the views directly through the fields, and the
 * binding keeps no other state.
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

/**
 * Holds the ten child views of R.layout.plp_item under a CardView root. They are resolved once
 * in bind rather than on each use.
 */
public final class PlpItemBinding implements ViewBinding {
  /**
   * The CardView that bind received; inflate returns a binding whose root is this card, not the
   * parent passed in.
   */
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

  /**
   * Typed as LinearLayout, so the view carrying labels_container must be a LinearLayout or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView variant;

  private PlpItemBinding(@NonNull CardView rootView, @NonNull Button addToCart,
      @NonNull TextView brand, @NonNull TextView currency, @NonNull TextView discountPercent,
      @NonNull ImageView imageview, @NonNull TextView inclvat,
      @NonNull LinearLayout labelsContainer, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView variant) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the card has default
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated card; with true,
    // inflate would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.plp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Ten lookups follow, in the same order as the constructor parameters; a missing view skips
    // every later lookup, so only the first absent id is reported.
    missingId: {
      id = R.id.add_to_cart;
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
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.old_price;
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

      // Reached only when every lookup returned non-null; the cast fails with ClassCastException
      // if the layout root is not a CardView.
      return new PlpItemBinding((CardView) rootView, addToCart, brand, currency, discountPercent,
          imageview, inclvat, labelsContainer, oldPrice, price, variant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
