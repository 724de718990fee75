/*
 * Binds the order_success_screen_digital_product_code_item layout to typed references for its
 * views. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by ID and hands them all to the private constructor. The result holds one final
 * reference per child plus the root LinearLayout, which getRoot returns. Callers read the public
 * fields to fill in or show the views; nothing here changes a view after lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.pritelix.xcite.R;

public final class OrderSuccessScreenDigitalProductCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout codeAlertBox;

  @NonNull
  public final LinearLayout codeGenContainer;

  @NonNull
  public final TextView codeGenTitle;

  @NonNull
  public final TextView codeLoadingTitle;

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

  @NonNull
  public final LinearLayout parentAll;

  @NonNull
  public final TextView pickupStoreTime;

  /**
   * Declared as TashieLoader, so the view under product_code_loader must be that class or a
   * subclass; a different class under that ID makes bind throw ClassCastException at the lookup
   * instead of the missing-view error.
   */
  @NonNull
  public final TashieLoader productCodeLoader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references themselves, so each field points at a view in the tree.
   */
  private OrderSuccessScreenDigitalProductCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull ConstraintLayout codeAlertBox, @NonNull LinearLayout codeGenContainer,
      @NonNull TextView codeGenTitle, @NonNull TextView codeLoadingTitle, @NonNull TextView itemCode,
      @NonNull ImageView itemCodeCopy, @NonNull LinearLayout itemCodeLayout,
      @NonNull TextView itemCodeNotApplicable, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull LinearLayout mainItem, @NonNull LinearLayout parentAll,
      @NonNull TextView pickupStoreTime, @NonNull TashieLoader productCodeLoader) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.codeAlertBox = codeAlertBox;
    this.codeGenContainer = codeGenContainer;
    this.codeGenTitle = codeGenTitle;
    this.codeLoadingTitle = codeLoadingTitle;
    this.itemCode = itemCode;
    this.itemCodeCopy = itemCodeCopy;
    this.itemCodeLayout = itemCodeLayout;
    this.itemCodeNotApplicable = itemCodeNotApplicable;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.mainItem = mainItem;
    this.parentAll = parentAll;
    this.pickupStoreTime = pickupStoreTime;
    this.productCodeLoader = productCodeLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSuccessScreenDigitalProductCodeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSuccessScreenDigitalProductCodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: a non-null parent still supplies the root's layout
    // params, and attaching is done by hand below so that bind receives the inflated root, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.order_success_screen_digital_product_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSuccessScreenDigitalProductCodeItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its ID in `id`.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the culprit: if
      // alert_icon and alert_title are found but code_alert_box is not, id still holds
      // R.id.code_alert_box when the break runs.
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

      id = R.id.code_loading_title;
      TextView codeLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeLoadingTitle == null) {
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

      id = R.id.parent_all;
      LinearLayout parentAll = ViewBindings.findChildViewById(rootView, id);
      if (parentAll == null) {
        break missingId;
      }

      id = R.id.pickup_store_time;
      TextView pickupStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreTime == null) {
        break missingId;
      }

      id = R.id.product_code_loader;
      TashieLoader productCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (productCodeLoader == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new OrderSuccessScreenDigitalProductCodeItemBinding((LinearLayout) rootView, alertIcon,
          alertTitle, codeAlertBox, codeGenContainer, codeGenTitle, codeLoadingTitle, itemCode,
          itemCodeCopy, itemCodeLayout, itemCodeNotApplicable, itemImage, itemName, mainItem,
          parentAll, pickupStoreTime, productCodeLoader);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so the message ends in something like id/code_alert_box rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
