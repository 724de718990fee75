/*
 * Exposes the charges button and the delivery-charges container of the delivery slot item, under a
 * LinearLayout root. inflate creates the tree detached, optionally adds it to a parent, and passes
 * it to bind. bind finds both children by id before building the binding. If either is absent,
 * bind throws with that view's resource name, so a returned binding never has a null field.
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

public final class ItemSelectDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view found under btnCharges is not a LocalizedButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LocalizedButton btnCharges;

  @NonNull
  public final LinearLayout llDeliverycharges;

  private ItemSelectDeliverySlotBinding(@NonNull LinearLayout rootView,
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
  public static ItemSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent only for layout params; attaching then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_select_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeliverySlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // btnCharges is checked first, so it is the one named when both views are missing.
      id = R.id.btnCharges;
      LocalizedButton btnCharges = ViewBindings.findChildViewById(rootView, id);
      if (btnCharges == null) {
        break missingId;
      }

      id = R.id.llDeliverycharges;
      LinearLayout llDeliverycharges = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverycharges == null) {
        break missingId;
      }

      return new ItemSelectDeliverySlotBinding((LinearLayout) rootView, btnCharges,
          llDeliverycharges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
