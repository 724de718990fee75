/*
 * Binds the order delivery details section, which holds a title, address text, a list with a
 * slider indicator, and an embedded delivery card that has its own binding. inflate adds the
 * layout's content into the given parent and binds that parent, so the parent becomes the root.
 * bind finds each required view beneath the root in a fixed order and throws at the first absent
 * ID, naming it. The card view is wrapped by ViewOrderDeliveryDetailsItemBinding.bind as soon as
 * it is found, so the card's children are checked before this layout's remaining views.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView;

import java.util.Objects;

public final class ViewOrderDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewOrderDeliveryDetailsItemBinding deliveryDetailsCard;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SliderIndicatorView sliderIndicator;

  @NonNull
  public final AppCompatTextView tvAddressArea;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final LocalizedTextView tvTitle;

  private ViewOrderDeliveryDetailsBinding(@NonNull View rootView,
      @NonNull ViewOrderDeliveryDetailsItemBinding deliveryDetailsCard,
      @NonNull RecyclerView recyclerview, @NonNull SliderIndicatorView sliderIndicator,
      @NonNull AppCompatTextView tvAddressArea, @NonNull AppCompatTextView tvAddressDetails,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.deliveryDetailsCard = deliveryDetailsCard;
    this.recyclerview = recyclerview;
    this.sliderIndicator = sliderIndicator;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Content goes into parent rather than a new root; that is why parent is what gets bound and
    // later returned by getRoot.
    inflater.inflate(R.layout.view_order_delivery_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delivery_details_card;
      View deliveryDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsCard == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the missing card child, and it
      // casts the card view to CardView. An incomplete card therefore fails here, before
      // recyclerview or any later ID is checked.
      ViewOrderDeliveryDetailsItemBinding binding_deliveryDetailsCard = ViewOrderDeliveryDetailsItemBinding.bind(deliveryDetailsCard);

      // Every later lookup searches beneath this layout's root, not inside the card, so each must
      // be a child of this layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.slider_indicator;
      SliderIndicatorView sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      AppCompatTextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      AppCompatTextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewOrderDeliveryDetailsBinding(rootView, binding_deliveryDetailsCard, recyclerview,
          sliderIndicator, tvAddressArea, tvAddressDetails, tvAddressTitle, tvTitle);
    }
    // id holds the last ID assigned before the break; for example, if recyclerview and
    // slider_indicator are found but tv_address_area is not, the message names tv_address_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
