/*
 * Binds the bottomsheet_checkout_com card layout, a form with card number, name, expiry and CVV
 * inputs, their labels, a confirm button and a close icon. inflate creates the view tree and hands
 * it to bind, which resolves twelve child ids one after another. Only when all twelve are found
 * does bind call the private constructor. Otherwise it throws a NullPointerException naming the
 * first id that was absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class BottomsheetCheckoutComBinding implements ViewBinding {
  /**
   * The root, also exposed as bottomSheet, since both come from the same cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final Button btnConfirmPaymentDetails;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtCvv;

  /**
   * Held as a TextView, unlike the three EditText inputs, so callers get only the TextView API for
   * it.
   */
  @NonNull
  public final TextView edtExpiryDate;

  @NonNull
  public final EditText edtNameOnCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCvv;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvNameOnCard;

  /**
   * All views must already be resolved; bind is the only caller.
   */
  private BottomsheetCheckoutComBinding(@NonNull CardView rootView, @NonNull CardView bottomSheet,
      @NonNull Button btnConfirmPaymentDetails, @NonNull ImageView closeDialog,
      @NonNull EditText edtCardNumber, @NonNull EditText edtCvv, @NonNull TextView edtExpiryDate,
      @NonNull EditText edtNameOnCard, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCvv, @NonNull TextView tvExpiryDate, @NonNull TextView tvNameOnCard) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnConfirmPaymentDetails = btnConfirmPaymentDetails;
    this.closeDialog = closeDialog;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtExpiryDate = edtExpiryDate;
    this.edtNameOnCard = edtNameOnCard;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvCardNumber = tvCardNumber;
    this.tvCvv = tvCvv;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNameOnCard = tvNameOnCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCheckoutComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCheckoutComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_checkout_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCheckoutComBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so the first missing id wins. For example, if both edt_cvv and
    // tv_cvv were absent, the message would name edt_cvv, because it is checked before tv_cvv.
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a CardView.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.btn_confirm_payment_details;
      Button btnConfirmPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPaymentDetails == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edt_card_number;
      // Each result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException rather than breaking out.
      EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edt_cvv;
      EditText edtCvv = ViewBindings.findChildViewById(rootView, id);
      if (edtCvv == null) {
        break missingId;
      }

      id = R.id.edt_expiry_date;
      TextView edtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryDate == null) {
        break missingId;
      }

      id = R.id.edt_name_on_card;
      EditText edtNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (edtNameOnCard == null) {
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

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_cvv;
      TextView tvCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_name_on_card;
      TextView tvNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOnCard == null) {
        break missingId;
      }

      return new BottomsheetCheckoutComBinding((CardView) rootView, bottomSheet,
          btnConfirmPaymentDetails, closeDialog, edtCardNumber, edtCvv, edtExpiryDate, edtNameOnCard,
          title, titleContainer, tvCardNumber, tvCvv, tvExpiryDate, tvNameOnCard);
    }
    // Only breaks reach here. id is the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
