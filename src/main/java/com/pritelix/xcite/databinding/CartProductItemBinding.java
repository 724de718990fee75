/*
 * Gives typed, non-null access to the views of the cart_product_item layout, whose root must be a
 * CardView. Callers either call inflate, which builds the view tree from the layout and hands its
 * root to bind, or call bind directly on a tree they already have. bind looks up each of the
 * thirty-two child ids in a fixed order and stops at the first one it cannot find, so any binding
 * that is returned holds every view it declares. The binding keeps no other state: its fields are
 * final and are set once by the private constructor.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The constructor
 * is private, so instances come only from bind, either directly or through inflate.
 */
public final class CartProductItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its CardView type. It is the view passed to
   * bind, cast rather than looked up, so it never appears in the missing-id message.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is a handle to a descendant of the root, resolved by id in bind. Because
   * bind has already checked it, the field can be used without null checks for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout addWarrantyContainer;

  @NonNull
  public final MaterialButton btnChooseYourStore;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final MaterialButton bundleWarrantyAdd;

  @NonNull
  public final TextView cartItemBrand;

  @NonNull
  public final ImageView cartItemImage;

  @NonNull
  public final AppCompatImageButton cartItemMinus;

  @NonNull
  public final TextView cartItemName;

  @NonNull
  public final TextView cartItemOldPrice;

  @NonNull
  public final AppCompatImageButton cartItemPlus;

  @NonNull
  public final TextView cartItemPrice;

  @NonNull
  public final TextView cartItemRemove;

  @NonNull
  public final TextView cartItemValue;

  @NonNull
  public final TextView changePickupStore;

  @NonNull
  public final TextView inclvat;

  @NonNull
  public final LinearLayout layoutIncrement;

  @NonNull
  public final LinearLayout mainItem;

  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final LinearLayout pickUpStoreDetailsContainer;

  @NonNull
  public final LinearLayout pickUpStoreErrorContainer;

  @NonNull
  public final TextView pickupStoreErrorText;

  @NonNull
  public final TextView pickupStoreInst;

  @NonNull
  public final TextView pickupStoreName;

  /**
   * Both switches are typed as SwitchCompat. If the layout puts a different widget class under
   * either id, the assignment in bind throws a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final SwitchCompat pickupStoreOnOff;

  @NonNull
  public final SwitchCompat pickupStoreSwitchError;

  @NonNull
  public final TextView pickupStoreText;

  @NonNull
  public final TextView pickupStoreTime;

  @NonNull
  public final TextView statusDiscontinued;

  @NonNull
  public final TextView statusOutOfStock;

  @NonNull
  public final TextView warrantyAdd;

  @NonNull
  public final LinearLayout warrantyItemContainerM;

  @NonNull
  public final TextView warrantyNoneText;

  /**
   * Receives views that bind has already resolved, in declaration order. It does no lookups or
   * checks of its own, so the non-null guarantee on every field rests on bind.
   */
  private CartProductItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addWarrantyContainer, @NonNull MaterialButton btnChooseYourStore,
      @NonNull Button btnRemove, @NonNull MaterialButton bundleWarrantyAdd,
      @NonNull TextView cartItemBrand, @NonNull ImageView cartItemImage,
      @NonNull AppCompatImageButton cartItemMinus, @NonNull TextView cartItemName,
      @NonNull TextView cartItemOldPrice, @NonNull AppCompatImageButton cartItemPlus,
      @NonNull TextView cartItemPrice, @NonNull TextView cartItemRemove,
      @NonNull TextView cartItemValue, @NonNull TextView changePickupStore, @NonNull TextView inclvat,
      @NonNull LinearLayout layoutIncrement, @NonNull LinearLayout mainItem,
      @NonNull LinearLayout parentAll, @NonNull LinearLayout pickUpStoreDetailsContainer,
      @NonNull LinearLayout pickUpStoreErrorContainer, @NonNull TextView pickupStoreErrorText,
      @NonNull TextView pickupStoreInst, @NonNull TextView pickupStoreName,
      @NonNull SwitchCompat pickupStoreOnOff, @NonNull SwitchCompat pickupStoreSwitchError,
      @NonNull TextView pickupStoreText, @NonNull TextView pickupStoreTime,
      @NonNull TextView statusDiscontinued, @NonNull TextView statusOutOfStock,
      @NonNull TextView warrantyAdd, @NonNull LinearLayout warrantyItemContainerM,
      @NonNull TextView warrantyNoneText) {
    this.rootView = rootView;
    this.addWarrantyContainer = addWarrantyContainer;
    this.btnChooseYourStore = btnChooseYourStore;
    this.btnRemove = btnRemove;
    this.bundleWarrantyAdd = bundleWarrantyAdd;
    this.cartItemBrand = cartItemBrand;
    this.cartItemImage = cartItemImage;
    this.cartItemMinus = cartItemMinus;
    this.cartItemName = cartItemName;
    this.cartItemOldPrice = cartItemOldPrice;
    this.cartItemPlus = cartItemPlus;
    this.cartItemPrice = cartItemPrice;
    this.cartItemRemove = cartItemRemove;
    this.cartItemValue = cartItemValue;
    this.changePickupStore = changePickupStore;
    this.inclvat = inclvat;
    this.layoutIncrement = layoutIncrement;
    this.mainItem = mainItem;
    this.parentAll = parentAll;
    this.pickUpStoreDetailsContainer = pickUpStoreDetailsContainer;
    this.pickUpStoreErrorContainer = pickUpStoreErrorContainer;
    this.pickupStoreErrorText = pickupStoreErrorText;
    this.pickupStoreInst = pickupStoreInst;
    this.pickupStoreName = pickupStoreName;
    this.pickupStoreOnOff = pickupStoreOnOff;
    this.pickupStoreSwitchError = pickupStoreSwitchError;
    this.pickupStoreText = pickupStoreText;
    this.pickupStoreTime = pickupStoreTime;
    this.statusDiscontinued = statusDiscontinued;
    this.statusOutOfStock = statusOutOfStock;
    this.warrantyAdd = warrantyAdd;
    this.warrantyItemContainerM = warrantyItemContainerM;
    this.warrantyNoneText = warrantyNoneText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_product_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static CartProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block, so the code after the block runs
    // only after a break. This replaces thirty-two nested ifs.
    missingId: {
      id = R.id.add_warranty_container;
      // findChildViewById returns null rather than throwing when the id is absent under rootView.
      // Its result is cast by the assignment, so a view of the wrong class throws a
      // ClassCastException here instead of reaching the missing-id message.
      LinearLayout addWarrantyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWarrantyContainer == null) {
        break missingId;
      }

      id = R.id.btn_choose_your_store;
      MaterialButton btnChooseYourStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseYourStore == null) {
        break missingId;
      }

      // The checks run in field order. A layout missing several ids reports only the earliest one
      // in this sequence, so fixing one missing id can reveal the next on a later run.
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.bundle_warranty_add;
      MaterialButton bundleWarrantyAdd = ViewBindings.findChildViewById(rootView, id);
      if (bundleWarrantyAdd == null) {
        break missingId;
      }

      id = R.id.cart_item_brand;
      TextView cartItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (cartItemBrand == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      ImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.cart_item_minus;
      AppCompatImageButton cartItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (cartItemMinus == null) {
        break missingId;
      }

      id = R.id.cart_item_name;
      TextView cartItemName = ViewBindings.findChildViewById(rootView, id);
      if (cartItemName == null) {
        break missingId;
      }

      id = R.id.cart_item_old_price;
      TextView cartItemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_item_plus;
      AppCompatImageButton cartItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPlus == null) {
        break missingId;
      }

      id = R.id.cart_item_price;
      TextView cartItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPrice == null) {
        break missingId;
      }

      id = R.id.cart_item_remove;
      TextView cartItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRemove == null) {
        break missingId;
      }

      id = R.id.cart_item_value;
      TextView cartItemValue = ViewBindings.findChildViewById(rootView, id);
      if (cartItemValue == null) {
        break missingId;
      }

      id = R.id.change_pickup_store;
      TextView changePickupStore = ViewBindings.findChildViewById(rootView, id);
      if (changePickupStore == null) {
        break missingId;
      }

      id = R.id.inclvat;
      TextView inclvat = ViewBindings.findChildViewById(rootView, id);
      if (inclvat == null) {
        break missingId;
      }

      id = R.id.layout_increment;
      LinearLayout layoutIncrement = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrement == null) {
        break missingId;
      }

      id = R.id.main_item;
      LinearLayout mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.pickUp_store_details_container;
      LinearLayout pickUpStoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStoreDetailsContainer == null) {
        break missingId;
      }

      id = R.id.pickUp_store_error_container;
      LinearLayout pickUpStoreErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpStoreErrorContainer == null) {
        break missingId;
      }

      id = R.id.pickup_store_error_text;
      TextView pickupStoreErrorText = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreErrorText == null) {
        break missingId;
      }

      id = R.id.pickup_store_inst;
      TextView pickupStoreInst = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreInst == null) {
        break missingId;
      }

      id = R.id.pickup_store_name;
      TextView pickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreName == null) {
        break missingId;
      }

      id = R.id.pickup_store_on_off;
      SwitchCompat pickupStoreOnOff = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreOnOff == null) {
        break missingId;
      }

      id = R.id.pickup_store_switch_error;
      SwitchCompat pickupStoreSwitchError = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreSwitchError == null) {
        break missingId;
      }

      id = R.id.pickup_store_text;
      TextView pickupStoreText = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreText == null) {
        break missingId;
      }

      id = R.id.pickup_store_time;
      TextView pickupStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreTime == null) {
        break missingId;
      }

      id = R.id.status_discontinued;
      TextView statusDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (statusDiscontinued == null) {
        break missingId;
      }

      id = R.id.status_out_of_stock;
      TextView statusOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (statusOutOfStock == null) {
        break missingId;
      }

      id = R.id.warranty_add;
      TextView warrantyAdd = ViewBindings.findChildViewById(rootView, id);
      if (warrantyAdd == null) {
        break missingId;
      }

      id = R.id.warranty_item_containerM;
      LinearLayout warrantyItemContainerM = ViewBindings.findChildViewById(rootView, id);
      if (warrantyItemContainerM == null) {
        break missingId;
      }

      id = R.id.warranty_none_text;
      TextView warrantyNoneText = ViewBindings.findChildViewById(rootView, id);
      if (warrantyNoneText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast assumes the layout root is
      // a CardView and throws a ClassCastException otherwise, after all children have already been
      // found.
      return new CartProductItemBinding((CardView) rootView, addWarrantyContainer,
          btnChooseYourStore, btnRemove, bundleWarrantyAdd, cartItemBrand, cartItemImage,
          cartItemMinus, cartItemName, cartItemOldPrice, cartItemPlus, cartItemPrice, cartItemRemove,
          cartItemValue, changePickupStore, inclvat, layoutIncrement, mainItem, parentAll,
          pickUpStoreDetailsContainer, pickUpStoreErrorContainer, pickupStoreErrorText,
          pickupStoreInst, pickupStoreName, pickupStoreOnOff, pickupStoreSwitchError,
          pickupStoreText, pickupStoreTime, statusDiscontinued, statusOutOfStock, warrantyAdd,
          warrantyItemContainerM, warrantyNoneText);
    }
    // getResourceName gives the full package:type/name form, so the message names the id rather
    // than showing its number. For the example above, it ends in id/cart_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
