/*
 * Holds direct references to the views of the fragment_address_map layout, found by id once at
 * bind time, with no observable state or rebinding. The inflate overloads inflate the layout and
 * then call bind. bind looks up six required child views in a fixed order and either builds the
 * instance from them or throws, naming the first id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.AutoCompleteView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;

public final class FragmentAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteView autoComplete;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final LocalizedButton btnConfirmLocation;

  @NonNull
  public final CardView btnLocation;

  @NonNull
  public final CardView btnUsePinLocation;

  @NonNull
  public final AppCompatImageView ivPin;

  private FragmentAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteView autoComplete, @NonNull CardView bottomContainer,
      @NonNull LocalizedButton btnConfirmLocation, @NonNull CardView btnLocation,
      @NonNull CardView btnUsePinLocation, @NonNull AppCompatImageView ivPin) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.bottomContainer = bottomContainer;
    this.btnConfirmLocation = btnConfirmLocation;
    this.btnLocation = btnLocation;
    this.btnUsePinLocation = btnUsePinLocation;
    this.ivPin = ivPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Unless attachToParent
    // is true, parent only supplies layout parameters; when it is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view. For example,
    // with no btn_location child, id is R.id.btn_location and the exception names it.
    missingId: {
      id = R.id.auto_complete;
      AutoCompleteView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm_location;
      LocalizedButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.btn_location;
      CardView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_use_pin_location;
      CardView btnUsePinLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePinLocation == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. rootView must itself be a ConstraintLayout, or
      // the cast throws.
      return new FragmentAddressMapBinding((ConstraintLayout) rootView, autoComplete, bottomContainer,
          btnConfirmLocation, btnLocation, btnUsePinLocation, ivPin);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
