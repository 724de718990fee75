/*
 * Holds direct references to the views of the checkout address list item so callers avoid repeated
 * lookups. inflate adds the layout's views straight into the given parent and then binds that
 * parent, so the parent itself becomes the binding's root. bind resolves six required child IDs in
 * a fixed order and throws on the first one that is absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

public final class CheckoutAddressListItemBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns. It is separate from the public rootView field,
   * which is a ConstraintLayout child found by its ID.
   */
  @NonNull
  private final View rootView_;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final LocalizedTextView tvDefaultDeliveryAndShipping;

  /**
   * Argument order matters here. The first view is the container passed to bind and the third is
   * the inner ConstraintLayout, so swapping them would make getRoot return the inner layout.
   */
  private CheckoutAddressListItemBinding(@NonNull View rootView_,
      @NonNull AppCompatRadioButton radioButton, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddressDetails, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvArea, @NonNull LocalizedTextView tvDefaultDeliveryAndShipping) {
    this.rootView_ = rootView_;
    this.radioButton = radioButton;
    this.rootView = rootView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArea = tvArea;
    this.tvDefaultDeliveryAndShipping = tvDefaultDeliveryAndShipping;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the layout to it,
   * and the binding is then built by searching the whole parent.
   */
  @NonNull
  public static CheckoutAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException named "parent", because both the attaching and the
    // later lookups depend on it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.checkout_address_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckoutAddressListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When the block is left by a break, it still holds the ID
    // that was not found, so the error below can name it.
    int id;
    missingId: {
      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The local rootView_ here is the ConstraintLayout child with the ID rootView. The parameter
      // rootView is the root that was passed in.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_default_delivery_and_shipping;
      LocalizedTextView tvDefaultDeliveryAndShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDeliveryAndShipping == null) {
        break missingId;
      }

      // The parameter becomes the private root returned by getRoot, and the ConstraintLayout that
      // was found fills the public rootView field.
      return new CheckoutAddressListItemBinding(rootView, radioButton, rootView_, tvAddressDetails,
          tvAddressTitle, tvArea, tvDefaultDeliveryAndShipping);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its
    // package:type/entry name; for example, a missing tv_area is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
