/*
 * Binds one slide of the order items slider: a CardView holding a product image, a quantity row
 * and several text views. The inflate overloads build a standalone card from the layout, attach it
 * to a parent if asked, and pass the card root to bind. bind looks up seven required children in
 * order and throws naming the first missing ID. Only after all are found does it cast the root to
 * CardView and build the holder.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

public final class ViewOrderItemsSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivProductImg;

  /**
   * Held as LinearLayout; a view with this ID of another class makes bind throw ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout quantityLinearLayout;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final LocalizedTextView tvTrackOrder;

  private ViewOrderItemsSliderItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivProductImg, @NonNull LinearLayout quantityLinearLayout,
      @NonNull AppCompatTextView tvDelivery, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvQuantity,
      @NonNull LocalizedTextView tvTrackOrder) {
    this.rootView = rootView;
    this.ivProductImg = ivProductImg;
    this.quantityLinearLayout = quantityLinearLayout;
    this.tvDelivery = tvDelivery;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
    this.tvTrackOrder = tvTrackOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemsSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card with no parent; it gets no parent layout params and must be added
    // somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderItemsSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the card itself; with true, LayoutInflater would
    // return parent, which bind could neither search correctly nor cast to CardView.
    View root = inflater.inflate(R.layout.view_order_items_slider_item, parent, false);
    if (attachToParent) {
      // Only this branch uses parent directly, so a null parent is acceptable unless
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderItemsSliderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_product_img;
      AppCompatImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.quantity_linear_layout;
      LinearLayout quantityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      AppCompatTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_track_order;
      LocalizedTextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; if rootView is not a CardView, the
      // cast throws ClassCastException rather than the missing-ID error.
      return new ViewOrderItemsSliderItemBinding((CardView) rootView, ivProductImg,
          quantityLinearLayout, tvDelivery, tvProductName, tvProductPrice, tvQuantity,
          tvTrackOrder);
    }
    // For example, a card lacking only tv_track_order passes six lookups, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
