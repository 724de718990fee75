/*
 * Binds the order_summary_pickup_item layout to typed references for its four child views and
 * LinearLayout root. inflate builds the tree and calls bind. bind resolves each child by ID and
 * passes them to the private constructor, failing with the first missing ID otherwise. Callers
 * fill the store icon and pickup texts through the public fields.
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

public final class OrderSummaryPickupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView tvPickUpDetails;

  @NonNull
  public final TextView tvPickUpName;

  @NonNull
  public final TextView tvPickUpStoreName;

  /**
   * Private; bind is the only caller, after all four lookups have returned non-null views.
   */
  private OrderSummaryPickupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView storeIcon, @NonNull TextView tvPickUpDetails,
      @NonNull TextView tvPickUpName, @NonNull TextView tvPickUpStoreName) {
    this.rootView = rootView;
    this.storeIcon = storeIcon;
    this.tvPickUpDetails = tvPickUpDetails;
    this.tvPickUpName = tvPickUpName;
    this.tvPickUpStoreName = tvPickUpStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the row root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.order_summary_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryPickupItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its ID in `id`.
    int id;
    missingId: {
      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.tvPickUpDetails;
      TextView tvPickUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpDetails == null) {
        break missingId;
      }

      id = R.id.tvPickUpName;
      TextView tvPickUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpName == null) {
        break missingId;
      }

      id = R.id.tvPickUpStoreName;
      TextView tvPickUpStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderSummaryPickupItemBinding((LinearLayout) rootView, storeIcon, tvPickUpDetails,
          tvPickUpName, tvPickUpStoreName);
    }
    // Only a break reaches this, so id is the first ID not found; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
