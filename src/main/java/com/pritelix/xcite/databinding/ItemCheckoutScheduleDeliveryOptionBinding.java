/*
 * Binds the `item_checkout_schedule_delivery_option` layout: a `ConstraintLayout` root holding a
 * radio button field named `checkbox` and a cost `TextView`. `inflate` builds the tree, attaches
 * it only on request, and passes it to `bind`. `bind` finds both children by id and throws naming
 * the first one missing.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class ItemCheckoutScheduleDeliveryOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as `AppCompatRadioButton`, so the view with this id in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatRadioButton checkbox;

  @NonNull
  public final TextView costLabel;

  private ItemCheckoutScheduleDeliveryOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton checkbox, @NonNull TextView costLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.costLabel = costLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutScheduleDeliveryOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutScheduleDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent is fine unless `attachToParent` is
    // true.
    View root = inflater.inflate(R.layout.item_checkout_schedule_delivery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutScheduleDeliveryOptionBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // If both ids are missing, `checkbox` is reported because it is looked up first.
    missingId: {
      id = R.id.checkbox;
      // The generic lookup is cast on assignment, so a plain `CheckBox` or other type with this id
      // throws `ClassCastException` here rather than reporting a missing id.
      AppCompatRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` or the cast throws.
      return new ItemCheckoutScheduleDeliveryOptionBinding((ConstraintLayout) rootView, checkbox,
          costLabel);
    }
    // Builds the message from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
