/*
 * Binds the `item_delivery_slot` layout: a `LinearLayout` root with a required `LocalizedButton`
 * and an inner `LinearLayout`. `inflate` creates the view, attaches it to the parent only when
 * asked, and calls `bind`, which resolves both children in order and throws naming the first one
 * not found.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;

public final class ItemDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedButton btnCharges;

  @NonNull
  public final LinearLayout llDeliverycharges;

  private ItemDeliverySlotBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedButton btnCharges, @NonNull LinearLayout llDeliverycharges) {
    this.rootView = rootView;
    this.btnCharges = btnCharges;
    this.llDeliverycharges = llDeliverycharges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done against the parent without attaching, so the parent's layout params apply
    // while attaching stays a separate step.
    View root = inflater.inflate(R.layout.item_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySlotBinding bind(@NonNull View rootView) {
    // Every child below is required; the first missing id is reported.
    int id;
    // `btnCharges` is checked before `llDeliverycharges`, which decides the message when both are
    // absent.
    missingId: {
      id = R.id.btnCharges;
      // The view with this id must be a `LocalizedButton` or a subclass, or the assignment throws
      // `ClassCastException`.
      LocalizedButton btnCharges = ViewBindings.findChildViewById(rootView, id);
      if (btnCharges == null) {
        break missingId;
      }

      id = R.id.llDeliverycharges;
      // The search skips the root, so the root `LinearLayout` can never satisfy this lookup even
      // if it carries this id.
      LinearLayout llDeliverycharges = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverycharges == null) {
        break missingId;
      }

      // Casting the root to `LinearLayout` throws if the layout's root is another type.
      return new ItemDeliverySlotBinding((LinearLayout) rootView, btnCharges, llDeliverycharges);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
