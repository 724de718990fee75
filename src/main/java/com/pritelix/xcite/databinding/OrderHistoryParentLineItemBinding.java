/*
 * Binds the order_history_parent_line_item layout to typed references. It inflates the layout or
 * accepts an already inflated tree, finds each of 46 child views by resource ID, and exposes them
 * as public final fields beside the root LinearLayout. Control flows from either inflate overload
 * into bind, and bind is the sole caller of the private constructor, so an instance exists only
 * after every lookup has returned a view. If any ID is absent, bind stops at the first gap in its
 * listed order and throws with that ID's resource name. No state is shared beyond the views
 * themselves, which each instance holds by reference from the tree it was given.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while this class adds
 * the layout-specific children; the class is final and its constructor private, so bind is the
 * only way to obtain one.
 */
public final class OrderHistoryParentLineItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; bind casts the view it receives
   * to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that was
   * checked for null, so callers may use them without null checks; being final, they stay tied to
   * the tree this binding was made from, and a freshly inflated tree needs a new binding.
   */
  @NonNull
  public final TextView clickAndCollectDate;

  @NonNull
  public final TextView clickableLink;

  @NonNull
  public final RelativeLayout codContainer;

  @NonNull
  public final TextView codTT;

  @NonNull
  public final LinearLayout collapseView;

  @NonNull
  public final RelativeLayout deliveryContainer;

  @NonNull
  public final TextView deliveryTT;

  @NonNull
  public final TextView digitalProductsDate;

  @NonNull
  public final RelativeLayout discountBottomContainer;

  @NonNull
  public final TextView discountTT;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final MaterialButton hideOrderDetails;

  @NonNull
  public final TextView homeDeliveryDate;

  @NonNull
  public final TextView installTitle;

  @NonNull
  public final RelativeLayout installationContainer;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutClickAndCollect;

  @NonNull
  public final LinearLayout layoutDigitalProducts;

  @NonNull
  public final LinearLayout layoutHomeDelivery;

  @NonNull
  public final LinearLayout layoutScheduledDelivery;

  @NonNull
  public final RelativeLayout layoutTax;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPlaced;

  /**
   * The four RecyclerView fields are plain references to views in the layout; nothing in this
   * class sets an adapter or layout manager on them, so whoever holds the binding has to do that
   * before they can show items.
   */
  @NonNull
  public final RecyclerView recyclerClickAndCollect;

  @NonNull
  public final RecyclerView recyclerDigitalProducts;

  @NonNull
  public final RecyclerView recyclerHomeDelivery;

  @NonNull
  public final RecyclerView recyclerScheduledDelivery;

  @NonNull
  public final RelativeLayout shippingHandlingContainer;

  @NonNull
  public final TextView shippingHandlingTitle;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView taxTt;

  @NonNull
  public final TextView totalTt;

  @NonNull
  public final TextView tvBilling;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvCOD;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingHandling;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * viewOrderDetails and hideOrderDetails are MaterialButton references; bind's lookups take their
   * type from the variable they are assigned to, so a view with either ID that is not a
   * MaterialButton makes bind throw ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final MaterialButton viewOrderDetails;

  /**
   * Takes the root and all 46 children in the same order bind finds them; the argument list is
   * long and mostly of one type, so swapping two TextView arguments would compile and silently
   * bind the wrong view to a field.
   */
  private OrderHistoryParentLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickAndCollectDate, @NonNull TextView clickableLink,
      @NonNull RelativeLayout codContainer, @NonNull TextView codTT,
      @NonNull LinearLayout collapseView, @NonNull RelativeLayout deliveryContainer,
      @NonNull TextView deliveryTT, @NonNull TextView digitalProductsDate,
      @NonNull RelativeLayout discountBottomContainer, @NonNull TextView discountTT,
      @NonNull TextView discountValue, @NonNull MaterialButton hideOrderDetails,
      @NonNull TextView homeDeliveryDate, @NonNull TextView installTitle,
      @NonNull RelativeLayout installationContainer, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutClickAndCollect, @NonNull LinearLayout layoutDigitalProducts,
      @NonNull LinearLayout layoutHomeDelivery, @NonNull LinearLayout layoutScheduledDelivery,
      @NonNull RelativeLayout layoutTax, @NonNull TextView orderNo, @NonNull TextView orderPlaced,
      @NonNull RecyclerView recyclerClickAndCollect,
      @NonNull RecyclerView recyclerDigitalProducts, @NonNull RecyclerView recyclerHomeDelivery,
      @NonNull RecyclerView recyclerScheduledDelivery,
      @NonNull RelativeLayout shippingHandlingContainer, @NonNull TextView shippingHandlingTitle,
      @NonNull TextView subTotal, @NonNull TextView taxTt, @NonNull TextView totalTt,
      @NonNull TextView tvBilling, @NonNull TextView tvBillingAddress, @NonNull TextView tvCOD,
      @NonNull TextView tvDeliveryCharge, @NonNull TextView tvInstallation,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentMethod, @NonNull TextView tvShipping,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvShippingHandling,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTax, @NonNull TextView tvTotal,
      @NonNull MaterialButton viewOrderDetails) {
    // Plain field assignment with no checks; the non-null guarantee comes entirely from bind
    // having rejected any null lookup before calling here.
    this.rootView = rootView;
    this.clickAndCollectDate = clickAndCollectDate;
    this.clickableLink = clickableLink;
    this.codContainer = codContainer;
    this.codTT = codTT;
    this.collapseView = collapseView;
    this.deliveryContainer = deliveryContainer;
    this.deliveryTT = deliveryTT;
    this.digitalProductsDate = digitalProductsDate;
    this.discountBottomContainer = discountBottomContainer;
    this.discountTT = discountTT;
    this.discountValue = discountValue;
    this.hideOrderDetails = hideOrderDetails;
    this.homeDeliveryDate = homeDeliveryDate;
    this.installTitle = installTitle;
    this.installationContainer = installationContainer;
    this.layoutAddress = layoutAddress;
    this.layoutClickAndCollect = layoutClickAndCollect;
    this.layoutDigitalProducts = layoutDigitalProducts;
    this.layoutHomeDelivery = layoutHomeDelivery;
    this.layoutScheduledDelivery = layoutScheduledDelivery;
    this.layoutTax = layoutTax;
    this.orderNo = orderNo;
    this.orderPlaced = orderPlaced;
    this.recyclerClickAndCollect = recyclerClickAndCollect;
    this.recyclerDigitalProducts = recyclerDigitalProducts;
    this.recyclerHomeDelivery = recyclerHomeDelivery;
    this.recyclerScheduledDelivery = recyclerScheduledDelivery;
    this.shippingHandlingContainer = shippingHandlingContainer;
    this.shippingHandlingTitle = shippingHandlingTitle;
    this.subTotal = subTotal;
    this.taxTt = taxTt;
    this.totalTt = totalTt;
    this.tvBilling = tvBilling;
    this.tvBillingAddress = tvBillingAddress;
    this.tvCOD = tvCOD;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvInstallation = tvInstallation;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvShipping = tvShipping;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingHandling = tvShippingHandling;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.viewOrderDetails = viewOrderDetails;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryParentLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryParentLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false even when attaching, so the parent still supplies
    // layout parameters for the root and the call returns the inflated root itself; attaching here
    // would return the parent instead, and bind would then be handed the parent rather than the
    // new root.
    View root = inflater.inflate(R.layout.order_history_parent_line_item, parent, false);
    // Adding after inflation keeps the attach behaviour the caller asked for; the view is appended
    // as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run whether or not the root was attached, so a missing view throws after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one inflated elsewhere and passed in, and
   * needs that tree's root to be a LinearLayout holding all 46 IDs.
   */
  @NonNull
  public static OrderHistoryParentLineItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it survives the break; each step stores the ID before
    // searching, so after a break it still names the lookup that failed.
    int id;
    // A labelled block instead of nested ifs: any failed lookup breaks straight out to the
    // exception below, and control cannot fall off the end of the block because its last statement
    // returns.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView for the ID and returns
      // null when none matches; the result type comes from the variable it is assigned to.
      id = R.id.click_and_collect_date;
      TextView clickAndCollectDate = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectDate == null) {
        // Breaks on the first null, so later IDs are not searched; if both click_and_collect_date
        // and order_no were absent, the message names only click_and_collect_date.
        break missingId;
      }

      id = R.id.clickableLink;
      TextView clickableLink = ViewBindings.findChildViewById(rootView, id);
      if (clickableLink == null) {
        break missingId;
      }

      id = R.id.cod_container;
      RelativeLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.codTT;
      TextView codTT = ViewBindings.findChildViewById(rootView, id);
      if (codTT == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      LinearLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      RelativeLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryTT;
      TextView deliveryTT = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTT == null) {
        break missingId;
      }

      id = R.id.digital_products_date;
      TextView digitalProductsDate = ViewBindings.findChildViewById(rootView, id);
      if (digitalProductsDate == null) {
        break missingId;
      }

      id = R.id.discount_bottom_container;
      RelativeLayout discountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountBottomContainer == null) {
        break missingId;
      }

      id = R.id.discountTT;
      TextView discountTT = ViewBindings.findChildViewById(rootView, id);
      if (discountTT == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.hide_order_details;
      MaterialButton hideOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (hideOrderDetails == null) {
        break missingId;
      }

      id = R.id.home_delivery_date;
      TextView homeDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryDate == null) {
        break missingId;
      }

      id = R.id.installTitle;
      TextView installTitle = ViewBindings.findChildViewById(rootView, id);
      if (installTitle == null) {
        break missingId;
      }

      id = R.id.installation_container;
      RelativeLayout installationContainer = ViewBindings.findChildViewById(rootView, id);
      if (installationContainer == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_click_and_collect;
      LinearLayout layoutClickAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickAndCollect == null) {
        break missingId;
      }

      id = R.id.layout_digital_products;
      LinearLayout layoutDigitalProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitalProducts == null) {
        break missingId;
      }

      id = R.id.layout_home_delivery;
      LinearLayout layoutHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeDelivery == null) {
        break missingId;
      }

      id = R.id.layout_scheduled_delivery;
      LinearLayout layoutScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      RelativeLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_placed;
      TextView orderPlaced = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaced == null) {
        break missingId;
      }

      id = R.id.recycler_click_and_collect;
      RecyclerView recyclerClickAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClickAndCollect == null) {
        break missingId;
      }

      id = R.id.recycler_digital_products;
      RecyclerView recyclerDigitalProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDigitalProducts == null) {
        break missingId;
      }

      id = R.id.recycler_home_delivery;
      RecyclerView recyclerHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHomeDelivery == null) {
        break missingId;
      }

      id = R.id.recycler_scheduled_delivery;
      RecyclerView recyclerScheduledDelivery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduledDelivery == null) {
        break missingId;
      }

      id = R.id.shipping_handling_container;
      RelativeLayout shippingHandlingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingContainer == null) {
        break missingId;
      }

      id = R.id.shippingHandlingTitle;
      TextView shippingHandlingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingTitle == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.taxTt;
      TextView taxTt = ViewBindings.findChildViewById(rootView, id);
      if (taxTt == null) {
        break missingId;
      }

      id = R.id.totalTt;
      TextView totalTt = ViewBindings.findChildViewById(rootView, id);
      if (totalTt == null) {
        break missingId;
      }

      id = R.id.tvBilling;
      TextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress;
      TextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      id = R.id.tvCOD;
      TextView tvCOD = ViewBindings.findChildViewById(rootView, id);
      if (tvCOD == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      TextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvInstallation;
      TextView tvInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallation == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvShipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvShippingHandling;
      TextView tvShippingHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingHandling == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all 46 children were found.
      id = R.id.view_order_details;
      MaterialButton viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout is made only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException rather than the missing-ID message.
      return new OrderHistoryParentLineItemBinding((LinearLayout) rootView, clickAndCollectDate,
          clickableLink, codContainer, codTT, collapseView, deliveryContainer, deliveryTT,
          digitalProductsDate, discountBottomContainer, discountTT, discountValue, hideOrderDetails,
          homeDeliveryDate, installTitle, installationContainer, layoutAddress,
          layoutClickAndCollect, layoutDigitalProducts, layoutHomeDelivery, layoutScheduledDelivery,
          layoutTax, orderNo, orderPlaced, recyclerClickAndCollect, recyclerDigitalProducts,
          recyclerHomeDelivery, recyclerScheduledDelivery, shippingHandlingContainer,
          shippingHandlingTitle, subTotal, taxTt, totalTt, tvBilling, tvBillingAddress, tvCOD,
          tvDeliveryCharge, tvInstallation, tvPayment, tvPaymentMethod, tvShipping,
          tvShippingAddress, tvShippingHandling, tvSubTotal, tvTax, tvTotal, viewOrderDetails);
    }
    // Resolves the integer held in id to its resource name, of the form package:id/entry, so the
    // message shows which layout ID was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whatever the ID, so callers that catch it cannot tell which
    // view was missing except by reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
