/*
 * Binds the bottomsheet_payment_select card layout: a title row with a close icon, a RecyclerView
 * of choices and a confirm button. The inflate overloads produce the view tree and pass it to
 * bind. bind checks five required child ids in order and builds the immutable binding only if
 * every one is present. Otherwise it throws, naming the first missing id.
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

public final class BottomsheetPaymentSelectBinding implements ViewBinding {
  /**
   * The same CardView as bottomSheet; both are the root cast once in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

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
   * Reached only from bind once all five lookups have succeeded.
   */
  private BottomsheetPaymentSelectBinding(@NonNull CardView rootView,
      @NonNull CardView bottomSheet, @NonNull Button btnConfirmPaymentMethod,
      @NonNull ImageView closeDialog, @NonNull RecyclerView paymentMethodList,
      @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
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

  @NonNull
  public static BottomsheetPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is done by hand. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPaymentSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed id. For example, a missing payment_method_list stops
    // here after two successful lookups, and the message names payment_method_list.
    missingId: {
      // Throws ClassCastException if the inflated root is not a CardView.
      CardView bottomSheet = (CardView) rootView;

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

      return new BottomsheetPaymentSelectBinding((CardView) rootView, bottomSheet,
          btnConfirmPaymentMethod, closeDialog, paymentMethodList, title, titleContainer);
    }
    // Only a break reaches here, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
