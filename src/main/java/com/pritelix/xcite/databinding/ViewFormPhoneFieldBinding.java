/*
 * Gives typed access to the phone field layout: two edit texts and a `LinearLayout` container.
 * `inflate` puts the layout's views into the given parent and binds against that parent, so the
 * parent becomes the root. `bind` requires all three ids and throws naming the first one that is
 * missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

import java.util.Objects;

/**
 * A view binding class for the view_form_phone_field.xml
 */
public final class ViewFormPhoneFieldBinding implements ViewBinding {
  /**
   * The view searched during `bind`; after `inflate` it is the caller's parent.
   */
  private final View rootView;

  public final AppCompatEditText etField;

  public final AppCompatEditText etFixedPart;

  public final LinearLayout llPhoneNumber;

  private ViewFormPhoneFieldBinding(View rootView, AppCompatEditText etField,
      AppCompatEditText etFixedPart, LinearLayout llPhoneNumber) {
    this.rootView = rootView;
    this.etField = etField;
    this.etFixedPart = etFixedPart;
    this.llPhoneNumber = llPhoneNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent cannot be null because the layout is inflated directly into it and then reused as
   * the root for `bind`.
   */
  public static ViewFormPhoneFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_form_phone_field, parent);
    return bind(parent);
  }

  public static ViewFormPhoneFieldBinding bind(View rootView) {
    int id;
    // Each step records its id before the search and breaks on null. If `et_fixed_part` is absent,
    // `llPhoneNumber` is never searched and the message names `et_fixed_part`.
    missingId: {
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

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      return new ViewFormPhoneFieldBinding(rootView, etField, etFixedPart, llPhoneNumber);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
