/*
 * Binds the bottomsheet_address_selection layout into one object with typed references to its
 * add-address and confirm buttons, close icon, list, title and title container. Both inflate
 * overloads end in bind. bind looks up every required child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The references are final
 * and set once in the private constructor, so a binding reflects the view tree as it was when bind
 * ran.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class BottomsheetAddressSelectionBinding implements ViewBinding {
  /**
   * The same object as bottomSheet, because bind casts the one root view to CardView for both
   * fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnConfirmPaymentMethod;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned a view.
   */
  private BottomsheetAddressSelectionBinding(@NonNull CardView rootView,
      @NonNull CardView bottomSheet, @NonNull Button btnAddNewAddress,
      @NonNull Button btnConfirmPaymentMethod, @NonNull ImageView closeDialog,
      @NonNull RecyclerView paymentMethodList, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnConfirmPaymentMethod = btnConfirmPaymentMethod;
    this.closeDialog = closeDialog;
    this.paymentMethodList = paymentMethodList;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static BottomsheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent, and attaching is then done by hand. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // For example, if close_dialog is absent, the two button lookups pass and the exception names
    // close_dialog.
    missingId: {
      // The layout root is itself the bottom sheet. The cast throws ClassCastException if the root
      // is not a CardView.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.btn_add_new_address;
      Button btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirm_payment_method;
      Button btnConfirmPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPaymentMethod == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.payment_method_list;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new BottomsheetAddressSelectionBinding((CardView) rootView, bottomSheet,
          btnAddNewAddress, btnConfirmPaymentMethod, closeDialog, paymentMethodList, title,
          titleContainer);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
