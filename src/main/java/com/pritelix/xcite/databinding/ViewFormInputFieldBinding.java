/*
 * Gives typed access to the eight views of the form input field layout: two edit texts, a
 * checkbox, three image buttons and two text views. `inflate` adds the layout's children directly
 * into the given parent and binds against that parent, so `getRoot` returns the parent. `bind`
 * treats all eight views as required, even those a screen might leave hidden. Removing any of them
 * from the layout makes `bind` throw with the name of the first missing id, following the order of
 * the fields.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

/**
 * A view binding class for the view_form_input_field.xml
 */
public final class ViewFormInputFieldBinding implements ViewBinding {
  /**
   * The view the lookups were made under; after `inflate` it is the caller's parent, not a view
   * from this layout.
   */
  private final View rootView;

  public final ImageButton changeLocationOnDetails;

  public final CheckBox checkbox;

  public final ImageButton editLocationOnDetails;

  public final AppCompatEditText etField;

  public final AppCompatEditText etFixedPart;

  public final ImageButton gpsIcon;

  public final TextView tvError;

  public final TextView tvLabel;

  private ViewFormInputFieldBinding(View rootView,
      ImageButton changeLocationOnDetails, CheckBox checkbox,
      ImageButton editLocationOnDetails, AppCompatEditText etField,
      AppCompatEditText etFixedPart, ImageButton gpsIcon, TextView tvError, TextView tvLabel) {
    this.rootView = rootView;
    this.changeLocationOnDetails = changeLocationOnDetails;
    this.checkbox = checkbox;
    this.editLocationOnDetails = editLocationOnDetails;
    this.etField = etField;
    this.etFixedPart = etFixedPart;
    this.gpsIcon = gpsIcon;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent first, because the two-argument inflate attaches the layout's views to
   * it and `bind` then searches that same parent.
   */
  public static ViewFormInputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_form_input_field, parent);
    return bind(parent);
  }

  public static ViewFormInputFieldBinding bind(View rootView) {
    // Kept outside the labeled block so its last value is still available when a lookup fails.
    int id;
    // Lookups run in field order, each setting `id` before the search and breaking out on null. If
    // `checkbox` and `tv_label` are both missing, only `checkbox` is reported, since the search
    // stops at the first gap.
    missingId: {
      id = R.id.change_location_on_details;
      ImageButton changeLocationOnDetails = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationOnDetails == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_location_on_details;
      ImageButton editLocationOnDetails = ViewBindings.findChildViewById(rootView, id);
      if (editLocationOnDetails == null) {
        break missingId;
      }

      id = R.id.et_field;
      AppCompatEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.et_fixed_part;
      AppCompatEditText etFixedPart = ViewBindings.findChildViewById(rootView, id);
      if (etFixedPart == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageButton gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every public field is non-null.
      return new ViewFormInputFieldBinding(rootView, changeLocationOnDetails, checkbox,
          editLocationOnDetails, etField, etFixedPart, gpsIcon, tvError, tvLabel);
    }
    // Converts the failing id to its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
