/*
 * Binds the address_list_item layout, whose views are added directly into a parent supplied by the
 * caller; that parent then acts as the binding's root. inflate requires a non-null parent,
 * inflates into it and passes the parent to bind. bind searches for the six child views and stops
 * at the first missing one with a NullPointerException that names its resource. getRoot returns
 * that parent, not a view created by this layout.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LocalizedTextView btnEdit;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final LocalizedTextView tvDefaultDeliveryAndShipping;

  private AddressListItemBinding(@NonNull View rootView, @NonNull LocalizedTextView btnEdit,
      @NonNull TextView textView14, @NonNull AppCompatTextView tvAddressDetails,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvArea,
      @NonNull LocalizedTextView tvDefaultDeliveryAndShipping) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.textView14 = textView14;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvArea = tvArea;
    this.tvDefaultDeliveryAndShipping = tvDefaultDeliveryAndShipping;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, since the views are attached to parent and parent
    // is then passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.address_list_item, parent);
    // The binding's root is parent itself, so the lookups in bind search the parent's children.
    return bind(parent);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so after a break id identifies the missing view. All
    // six views must be present for the binding to be built.
    missingId: {
      id = R.id.btn_edit;
      LocalizedTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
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

      return new AddressListItemBinding(rootView, btnEdit, textView14, tvAddressDetails,
          tvAddressTitle, tvArea, tvDefaultDeliveryAndShipping);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
