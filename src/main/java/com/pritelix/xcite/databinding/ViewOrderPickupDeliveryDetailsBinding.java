/*
 * Holds typed references to the seven views of the order pickup/delivery details layout, so
 * callers can fill them without repeated lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root. bind
 * can also be used alone on a tree that is already inflated. An instance exists only when bind has
 * found every required view.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

public final class ViewOrderPickupDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizedTextView btnSeeLocation;

  @NonNull
  public final AppCompatImageView ivDeliveryStatus;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final LocalizedTextView tvTitle;

  private ViewOrderPickupDeliveryDetailsBinding(@NonNull View rootView,
      @NonNull LocalizedTextView btnSeeLocation, @NonNull AppCompatImageView ivDeliveryStatus,
      @NonNull AppCompatImageView ivProductImage, @NonNull AppCompatTextView tvAddressDetails,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvDeliveryTime,
      @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeLocation = btnSeeLocation;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.ivProductImage = ivProductImage;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This overload always attaches: the inflated views become children of parent, and getRoot() on
   * the result returns parent rather than a new view.
   */
  @NonNull
  public static ViewOrderPickupDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the views need a
    // container and bind(parent) would dereference it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent,
    // which is why bind(parent) can find them there.
    inflater.inflate(R.layout.view_order_pickup_delivery_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderPickupDeliveryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id in id before the lookup, so a break leaves id naming the
    // first absent view. Views are checked in this fixed order, so if several are absent, only the
    // first in order is reported.
    missingId: {
      id = R.id.btn_see_location;
      LocalizedTextView btnSeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeLocation == null) {
        break missingId;
      }

      id = R.id.iv_delivery_status;
      AppCompatImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      AppCompatTextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewOrderPickupDeliveryDetailsBinding(rootView, btnSeeLocation, ivDeliveryStatus,
          ivProductImage, tvAddressDetails, tvAddressTitle, tvDeliveryTime, tvTitle);
    }
    // The id is turned into its resource name so the error is readable. The String shares its name
    // with the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
