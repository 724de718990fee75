/*
 * Binds the order_summary_cart_item layout to typed references for twenty child views plus its
 * LinearLayout root. inflate creates the tree from that layout and calls bind. bind resolves every
 * child by ID in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first ID it could not find. Callers then use the public fields, such as the
 * remove button, price and stock-status texts, to fill one cart row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class OrderSummaryCartItemBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view under btn_remove must be a Button or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView bundleDesc;

  @NonNull
  public final TextView bundleOpenLink;

  @NonNull
  public final TextView cartItemBrand;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemPrice;

  @NonNull
  public final LinearLayout forBundleProduct;

  @NonNull
  public final TextView inclvat;

  @NonNull
  public final TextView lblcollectToday;

  @NonNull
  public final LinearLayout mainItem;

  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final TextView pickupStoreInst;

  @NonNull
  public final TextView pickupStoreName;

  @NonNull
  public final TextView pickupStoreTime;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final TextView statusDiscontinued;

  @NonNull
  public final TextView statusOutOfStock;

  @NonNull
  public final LinearLayout warrantyItemContainerM;

  /**
   * Private; only bind calls it, after every one of the twenty lookups has returned a non-null
   * view, so no field is ever null.
   */
  private OrderSummaryCartItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemove,
      @NonNull TextView bundleDesc, @NonNull TextView bundleOpenLink,
      @NonNull TextView cartItemBrand, @NonNull ImageView cartItemImage,
      @NonNull TextView cartItemName, @NonNull TextView cartItemPrice,
      @NonNull LinearLayout forBundleProduct, @NonNull TextView inclvat,
      @NonNull TextView lblcollectToday, @NonNull LinearLayout mainItem,
      @NonNull LinearLayout parentAll, @NonNull TextView pickupStoreInst,
      @NonNull TextView pickupStoreName, @NonNull TextView pickupStoreTime,
      @NonNull TextView quantity, @NonNull LinearLayout quantityContainer,
      @NonNull TextView statusDiscontinued, @NonNull TextView statusOutOfStock,
      @NonNull LinearLayout warrantyItemContainerM) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.bundleDesc = bundleDesc;
    this.bundleOpenLink = bundleOpenLink;
    this.cartItemBrand = cartItemBrand;
    this.cartItemImage = cartItemImage;
    this.cartItemName = cartItemName;
    this.cartItemPrice = cartItemPrice;
    this.forBundleProduct = forBundleProduct;
    this.inclvat = inclvat;
    this.lblcollectToday = lblcollectToday;
    this.mainItem = mainItem;
    this.parentAll = parentAll;
    this.pickupStoreInst = pickupStoreInst;
    this.pickupStoreName = pickupStoreName;
    this.pickupStoreTime = pickupStoreTime;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.statusDiscontinued = statusDiscontinued;
    this.statusOutOfStock = statusOutOfStock;
    this.warrantyItemContainerM = warrantyItemContainerM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout size attributes are not turned into
    // layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even if the caller asked for it: the parent, when given, only
    // supplies layout params, and the manual addView below keeps the returned root equal to the
    // inflated row so bind gets the right view.
    View root = inflater.inflate(R.layout.order_summary_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryCartItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its ID in `id`.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing: if both
      // btn_remove and quantity are absent, id still equals R.id.btn_remove at the break, because
      // btn_remove is checked first and exits the block.
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.bundleDesc;
      TextView bundleDesc = ViewBindings.findChildViewById(rootView, id);
      if (bundleDesc == null) {
        break missingId;
      }

      id = R.id.bundleOpenLink;
      TextView bundleOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (bundleOpenLink == null) {
        break missingId;
      }

      id = R.id.cart_item_brand;
      TextView cartItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (cartItemBrand == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      ImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.cart_item_name;
      TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemName == null) {
        break missingId;
      }

      id = R.id.cart_item_price;
      TextView cartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPrice == null) {
        break missingId;
      }

      id = R.id.forBundleProduct;
      LinearLayout forBundleProduct = ViewBindings.findChildViewById(rootView, id);
      if (forBundleProduct == null) {
        break missingId;
      }

      id = R.id.inclvat;
      TextView inclvat = ViewBindings.findChildViewById(rootView, id);
      if (inclvat == null) {
        break missingId;
      }

      id = R.id.lblcollectToday;
      TextView lblcollectToday = ViewBindings.findChildViewById(rootView, id);
      if (lblcollectToday == null) {
        break missingId;
      }

      id = R.id.main_item;
      LinearLayout mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.pickup_store_inst;
      TextView pickupStoreInst = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreInst == null) {
        break missingId;
      }

      id = R.id.pickup_store_name;
      TextView pickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreName == null) {
        break missingId;
      }

      id = R.id.pickup_store_time;
      TextView pickupStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreTime == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      LinearLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.status_discontinued;
      TextView statusDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (statusDiscontinued == null) {
        break missingId;
      }

      id = R.id.status_out_of_stock;
      TextView statusOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (statusOutOfStock == null) {
        break missingId;
      }

      id = R.id.warranty_item_containerM;
      LinearLayout warrantyItemContainerM = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemContainerM == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new OrderSummaryCartItemBinding((LinearLayout) rootView, btnRemove, bundleDesc,
          bundleOpenLink, cartItemBrand, cartItemImage, cartItemName, cartItemPrice,
          forBundleProduct, inclvat, lblcollectToday, mainItem, parentAll, pickupStoreInst,
          pickupStoreName, pickupStoreTime, quantity, quantityContainer, statusDiscontinued,
          statusOutOfStock, warrantyItemContainerM);
    }
    // Runs only after a break; id then holds the first missing ID, which getResourceName turns
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking any required child is caught at bind time, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
