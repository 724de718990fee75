/*
 * Binds the order_summary_delivery1_shipping layout to typed references for its four child views
 * and LinearLayout root. inflate builds the tree and passes the root to bind. bind finds the
 * children by ID and hands them to the private constructor, or throws with the first missing ID.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class OrderSummaryDelivery1ShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryCharge;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final LinearLayout parentAll;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private OrderSummaryDelivery1ShippingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryCharge, @NonNull ImageView deliveryIcon,
      @NonNull TextView deliveryMethod, @NonNull LinearLayout parentAll) {
    this.rootView = rootView;
    this.deliveryCharge = deliveryCharge;
    this.deliveryIcon = deliveryIcon;
    this.deliveryMethod = deliveryMethod;
    this.parentAll = parentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryDelivery1ShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryDelivery1ShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the inflated root; a given
    // parent only supplies layout params, and attaching, which requires a non-null parent, happens
    // below.
    View root = inflater.inflate(R.layout.order_summary_delivery1_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryDelivery1ShippingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its ID in `id`.
    int id;
    missingId: {
      id = R.id.deliveryCharge;
      TextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new OrderSummaryDelivery1ShippingBinding((LinearLayout) rootView, deliveryCharge,
          deliveryIcon, deliveryMethod, parentAll);
    }
    // Only reached by a break, so id holds the ID that failed; getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
