/*
 * Binds the delivery card layout, a CardView holding a localized button, an image FlowLayout, a
 * status icon and several text views. It is used in two ways: standalone through the inflate
 * overloads, or nested, when ViewOrderDeliveryDetailsBinding passes its delivery card view to
 * bind. inflate builds a new tree and hands its root to bind. bind checks every required child in
 * a fixed order and throws with the resource name of the first one absent. Only after all eight
 * are found does it cast the root and build the holder.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class ViewOrderDeliveryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LocalizedButton btnDeliveryDetails;

  /**
   * FlowLayout from the nex3z library, which places its children in rows and wraps to a new row
   * when the width runs out.
   */
  @NonNull
  public final FlowLayout imagesFlowLayout;

  @NonNull
  public final AppCompatImageView ivDeliveryStatus;

  @NonNull
  public final AppCompatTextView tvDeliveryCost;

  @NonNull
  public final AppCompatTextView tvDeliveryDateTime;

  @NonNull
  public final AppCompatTextView tvDeliveryStatus;

  @NonNull
  public final LocalizedTextView tvDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryType;

  private ViewOrderDeliveryDetailsItemBinding(@NonNull CardView rootView,
      @NonNull LocalizedButton btnDeliveryDetails, @NonNull FlowLayout imagesFlowLayout,
      @NonNull AppCompatImageView ivDeliveryStatus, @NonNull AppCompatTextView tvDeliveryCost,
      @NonNull AppCompatTextView tvDeliveryDateTime, @NonNull AppCompatTextView tvDeliveryStatus,
      @NonNull LocalizedTextView tvDeliveryTitle, @NonNull AppCompatTextView tvDeliveryType) {
    this.rootView = rootView;
    this.btnDeliveryDetails = btnDeliveryDetails;
    this.imagesFlowLayout = imagesFlowLayout;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryDateTime = tvDeliveryDateTime;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDeliveryType = tvDeliveryType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDeliveryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the card is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDeliveryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when it is true, LayoutInflater returns the
    // parent instead of the inflated view, and bind needs the card itself as its root.
    View root = inflater.inflate(R.layout.view_order_delivery_details_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass a parent whenever
      // they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDeliveryDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delivery_details;
      LocalizedButton btnDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.images_flow_layout;
      // Each result is assigned to a typed local, so a view with this ID but a different class
      // throws ClassCastException here rather than returning null.
      FlowLayout imagesFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_delivery_status;
      AppCompatImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      AppCompatTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date_time;
      AppCompatTextView tvDeliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      AppCompatTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      LocalizedTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      AppCompatTextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type is only reported once all
      // eight children exist.
      return new ViewOrderDeliveryDetailsItemBinding((CardView) rootView, btnDeliveryDetails,
          imagesFlowLayout, ivDeliveryStatus, tvDeliveryCost, tvDeliveryDateTime, tvDeliveryStatus,
          tvDeliveryTitle, tvDeliveryType);
    }
    // For example, a card missing only tv_delivery_type passes seven checks and reports
    // tv_delivery_type here, as a resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
