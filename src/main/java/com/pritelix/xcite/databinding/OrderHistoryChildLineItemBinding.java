/*
 * Binds the order_history_child_line_item layout, a LinearLayout row with 25 named children, to
 * typed fields. The children cover the item's image, name and quantity, a code area with a loader
 * and copy icon, an alert box, and tracking and warranty sections. Both inflate overloads inflate
 * the row detached and pass its root to bind. bind looks up all 25 children in declaration order
 * and either builds a binding whose fields are all non-null or throws, naming the first ID it
 * could not find. Callers decide what to show; the binding only holds the view references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.pritelix.xcite.R;

public final class OrderHistoryChildLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  /**
   * Declared as ConstraintLayout, so the view with ID code_alert_box must be one.
   * findChildViewById returns a generic type, so a mismatch shows up as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout codeAlertBox;

  @NonNull
  public final LinearLayout codeGenContainer;

  @NonNull
  public final TextView codeGenTitle;

  @NonNull
  public final TextView codeLoadingBottomTitle;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final LinearLayout digitalCardCodeContainer;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final ImageView itemCodeCopy;

  @NonNull
  public final LinearLayout itemCodeLayout;

  @NonNull
  public final TextView itemCodeNotApplicable;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout mainItem;

  /**
   * A child found by ID under the root, separate from rootView; getRoot returns the outer
   * LinearLayout, not this view.
   */
  @NonNull
  public final LinearLayout parentAll;

  /**
   * A TashieLoader from the dotsloader library. Its lookup works like the platform widgets,
   * because findChildViewById only needs a View subclass.
   */
  @NonNull
  public final TashieLoader productCodeLoader;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView showHideCodeContainer;

  /**
   * Declared as CardView, so the view with ID tracking_item must be a CardView for bind to
   * succeed.
   */
  @NonNull
  public final CardView trackingItem;

  @NonNull
  public final TextView trackingItemText;

  @NonNull
  public final TextView warrantyChange;

  @NonNull
  public final LinearLayout warrantyItem;

  @NonNull
  public final ImageView warrantyItemImage;

  @NonNull
  public final TextView warrantyItemName;

  /**
   * Parameters follow the field order. bind passes all 26 arguments by position, and many
   * neighbours share a type such as TextView or LinearLayout, so swapping two of them would still
   * compile but bind the wrong views.
   */
  private OrderHistoryChildLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull ConstraintLayout codeAlertBox, @NonNull LinearLayout codeGenContainer,
      @NonNull TextView codeGenTitle, @NonNull TextView codeLoadingBottomTitle,
      @NonNull TextView deliveryInfo, @NonNull LinearLayout digitalCardCodeContainer,
      @NonNull TextView itemCode, @NonNull ImageView itemCodeCopy,
      @NonNull LinearLayout itemCodeLayout, @NonNull TextView itemCodeNotApplicable,
      @NonNull ImageView itemImage, @NonNull TextView itemName, @NonNull LinearLayout mainItem,
      @NonNull LinearLayout parentAll, @NonNull TashieLoader productCodeLoader,
      @NonNull TextView quantity, @NonNull ImageView showHideCodeContainer,
      @NonNull CardView trackingItem, @NonNull TextView trackingItemText,
      @NonNull TextView warrantyChange, @NonNull LinearLayout warrantyItem,
      @NonNull ImageView warrantyItemImage, @NonNull TextView warrantyItemName) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.codeAlertBox = codeAlertBox;
    this.codeGenContainer = codeGenContainer;
    this.codeGenTitle = codeGenTitle;
    this.codeLoadingBottomTitle = codeLoadingBottomTitle;
    this.deliveryInfo = deliveryInfo;
    this.digitalCardCodeContainer = digitalCardCodeContainer;
    this.itemCode = itemCode;
    this.itemCodeCopy = itemCodeCopy;
    this.itemCodeLayout = itemCodeLayout;
    this.itemCodeNotApplicable = itemCodeNotApplicable;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.mainItem = mainItem;
    this.parentAll = parentAll;
    this.productCodeLoader = productCodeLoader;
    this.quantity = quantity;
    this.showHideCodeContainer = showHideCodeContainer;
    this.trackingItem = trackingItem;
    this.trackingItemText = trackingItemText;
    this.warrantyChange = warrantyChange;
    this.warrantyItem = warrantyItem;
    this.warrantyItemImage = warrantyItemImage;
    this.warrantyItemName = warrantyItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryChildLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row, the same as calling the three-argument overload with a null parent
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryChildLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is always the row root that bind expects. If
    // attachToParent is true, parent must be non-null, because it is added to the parent by hand
    // below.
    View root = inflater.inflate(R.layout.order_history_child_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryChildLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each of the 25 steps sets id before searching, so a break leaves id holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.code_alert_box;
      ConstraintLayout codeAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (codeAlertBox == null) {
        break missingId;
      }

      id = R.id.code_gen_container;
      LinearLayout codeGenContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeGenContainer == null) {
        break missingId;
      }

      id = R.id.code_gen_title;
      TextView codeGenTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeGenTitle == null) {
        break missingId;
      }

      id = R.id.code_loading_bottom_title;
      TextView codeLoadingBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeLoadingBottomTitle == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.digital_card_code_container;
      LinearLayout digitalCardCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalCardCodeContainer == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_code_copy;
      ImageView itemCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeCopy == null) {
        break missingId;
      }

      id = R.id.item_code_layout;
      LinearLayout itemCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeLayout == null) {
        break missingId;
      }

      id = R.id.item_code_not_applicable;
      TextView itemCodeNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeNotApplicable == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.main_item;
      LinearLayout mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      // Searched under the root like every other ID; the root view itself is not matched here.
      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      // The loader has the same presence requirement as the platform views; if it is absent, bind
      // stops here and the loader's ID is reported.
      id = R.id.product_code_loader;
      TashieLoader productCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productCodeLoader == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.show_hide_code_container;
      ImageView showHideCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showHideCodeContainer == null) {
        break missingId;
      }

      id = R.id.tracking_item;
      CardView trackingItem = ViewBindings.findChildViewById(rootView, id);
      if (trackingItem == null) {
        break missingId;
      }

      id = R.id.trackingItemText;
      TextView trackingItemText = ViewBindings.findChildViewById(rootView, id);
      if (trackingItemText == null) {
        break missingId;
      }

      id = R.id.warranty_change;
      TextView warrantyChange = ViewBindings.findChildViewById(rootView, id);
      if (warrantyChange == null) {
        break missingId;
      }

      id = R.id.warranty_item;
      LinearLayout warrantyItem = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItem == null) {
        break missingId;
      }

      id = R.id.warranty_item_image;
      ImageView warrantyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemImage == null) {
        break missingId;
      }

      id = R.id.warranty_item_name;
      TextView warrantyItemName = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast requires the root passed in to be a
      // LinearLayout.
      return new OrderHistoryChildLineItemBinding((LinearLayout) rootView, alertIcon, alertTitle,
          codeAlertBox, codeGenContainer, codeGenTitle, codeLoadingBottomTitle, deliveryInfo,
          digitalCardCodeContainer, itemCode, itemCodeCopy, itemCodeLayout, itemCodeNotApplicable,
          itemImage, itemName, mainItem, parentAll, productCodeLoader, quantity,
          showHideCodeContainer, trackingItem, trackingItemText, warrantyChange, warrantyItem,
          warrantyItemImage, warrantyItemName);
    }
    // Example: if alert_icon is present but alert_title is absent, id is R.id.alert_title, the
    // message ends in id/alert_title, and none of the 23 later views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
