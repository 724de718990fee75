/*
 * Wraps an inflated fragment_order_summary tree in typed references to its views. inflate creates
 * the tree without attaching it, optionally adds it to the parent, and hands the root to bind.
 * bind looks up each required id in a fixed sequence, stops at the first that is absent and throws
 * naming it, and otherwise passes every found view to the private constructor. Because the
 * constructor is private and only bind calls it, a binding exists only with all forty-five view
 * fields filled.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.pritelix.xcite.R;

/**
 * View binding for fragment_order_summary.
 */
public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed RelativeLayout because bind casts the root
   * it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all follow the same
   * order, so adding or removing a view means changing all three in step.
   */
  @NonNull
  public final LinearLayout addDiscountEnterCode;

  @NonNull
  public final TextView addDiscountTitle;

  @NonNull
  public final TextView billingTitle;

  /**
   * Only a reference. bind attaches no listener, so any click handling is set by the code that
   * holds this binding.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView btnRemoveCoupon;

  @NonNull
  public final TextView codTitle;

  @NonNull
  public final TextView couponDisTt;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView fieldAddCoupon;

  @NonNull
  public final TextView installTitle;

  @NonNull
  public final EditText itemCode;

  /**
   * MaterialButton comes from the Material Components library, so the layout must use that class
   * or a subclass at item_code_apply.
   */
  @NonNull
  public final MaterialButton itemCodeApply;

  @NonNull
  public final TextView itemCodeError;

  @NonNull
  public final TextView itemCodePrice;

  @NonNull
  public final TextView itemCodePriceUPDATE;

  @NonNull
  public final LinearLayout linBillingAddress;

  @NonNull
  public final LinearLayout linShippingAddress;

  @NonNull
  public final LinearLayout llCheckoutItems;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final LinearLayout llRemoveCode;

  @NonNull
  public final CardView loadingCardViewNewEnd;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final SwitchCompat orderConfirmCheckbox;

  @NonNull
  public final TextView orderConfirmText;

  @NonNull
  public final TextView orderDigitalTitle;

  @NonNull
  public final TextView orderPlacedTitle;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView pickUpInShoreTitle;

  @NonNull
  public final RecyclerView recyclerPickUp;

  @NonNull
  public final RecyclerView recyclerViewErrors;

  @NonNull
  public final TextView shippingHandlingTitle;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final ImageView showHideDiscountCodeBtn;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView taxTt;

  @NonNull
  public final TextView totalTt;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingChange;

  @NonNull
  public final TextView tvPaymentChange;

  @NonNull
  public final TextView tvPickUpChange;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingChange;

  /**
   * Takes the root and each view in the exact order bind passes them. It only stores references
   * and performs no checks, so the non-null guarantee rests entirely on bind.
   */
  private FragmentOrderSummaryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addDiscountEnterCode, @NonNull TextView addDiscountTitle, @NonNull TextView billingTitle, @NonNull Button btnPay, @NonNull ImageView btnRemoveCoupon, @NonNull TextView codTitle, @NonNull TextView couponDisTt, @NonNull TextView deliveryTitle, @NonNull TextView fieldAddCoupon, @NonNull TextView installTitle, @NonNull EditText itemCode, @NonNull MaterialButton itemCodeApply, @NonNull TextView itemCodeError, @NonNull TextView itemCodePrice, @NonNull TextView itemCodePriceUPDATE, @NonNull LinearLayout linBillingAddress, @NonNull LinearLayout linShippingAddress, @NonNull LinearLayout llCheckoutItems, @NonNull LinearLayout llPayment, @NonNull LinearLayout llprice, @NonNull LinearLayout llRemoveCode, @NonNull CardView loadingCardViewNewEnd, @NonNull TextView mainTitle, @NonNull LinearLayout mainView, @NonNull SwitchCompat orderConfirmCheckbox, @NonNull TextView orderConfirmText, @NonNull TextView orderDigitalTitle, @NonNull TextView orderPlacedTitle, @NonNull TextView paymentTitle, @NonNull TextView pickUpInShoreTitle, @NonNull RecyclerView recyclerPickUp, @NonNull RecyclerView recyclerViewErrors, @NonNull TextView shippingHandlingTitle, @NonNull TextView shippingTitle, @NonNull ImageView showHideDiscountCodeBtn, @NonNull TextView subTotal, @NonNull TextView summaryTitle, @NonNull TextView taxTt, @NonNull TextView totalTt, @NonNull TextView tvBillingAddress, @NonNull TextView tvBillingChange, @NonNull TextView tvPaymentChange, @NonNull TextView tvPickUpChange, @NonNull TextView tvShippingAddress, @NonNull TextView tvShippingChange) {
    this.rootView = rootView;
    this.addDiscountEnterCode = addDiscountEnterCode;
    this.addDiscountTitle = addDiscountTitle;
    this.billingTitle = billingTitle;
    this.btnPay = btnPay;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.codTitle = codTitle;
    this.couponDisTt = couponDisTt;
    this.deliveryTitle = deliveryTitle;
    this.fieldAddCoupon = fieldAddCoupon;
    this.installTitle = installTitle;
    this.itemCode = itemCode;
    this.itemCodeApply = itemCodeApply;
    this.itemCodeError = itemCodeError;
    this.itemCodePrice = itemCodePrice;
    this.itemCodePriceUPDATE = itemCodePriceUPDATE;
    this.linBillingAddress = linBillingAddress;
    this.linShippingAddress = linShippingAddress;
    this.llCheckoutItems = llCheckoutItems;
    this.llPayment = llPayment;
    this.llprice = llprice;
    this.llRemoveCode = llRemoveCode;
    this.loadingCardViewNewEnd = loadingCardViewNewEnd;
    this.mainTitle = mainTitle;
    this.mainView = mainView;
    this.orderConfirmCheckbox = orderConfirmCheckbox;
    this.orderConfirmText = orderConfirmText;
    this.orderDigitalTitle = orderDigitalTitle;
    this.orderPlacedTitle = orderPlacedTitle;
    this.paymentTitle = paymentTitle;
    this.pickUpInShoreTitle = pickUpInShoreTitle;
    this.recyclerPickUp = recyclerPickUp;
    this.recyclerViewErrors = recyclerViewErrors;
    this.shippingHandlingTitle = shippingHandlingTitle;
    this.shippingTitle = shippingTitle;
    this.showHideDiscountCodeBtn = showHideDiscountCodeBtn;
    this.subTotal = subTotal;
    this.summaryTitle = summaryTitle;
    this.taxTt = taxTt;
    this.totalTt = totalTt;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingChange = tvBillingChange;
    this.tvPaymentChange = tvPaymentChange;
    this.tvPickUpChange = tvPickUpChange;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingChange = tvShippingChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the view a caller places
    // on screen.
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the tree is not attached, and no parent layout
    // parameters are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout's own root, which bind
    // needs. With true, inflate would return the parent instead. Attaching happens through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks one of the required ids fails
    // here at inflation time rather than at first use.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. It runs every check and never returns null.
   */
  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view ends the search. When several
      // are missing, only the earliest in this sequence is reported.
      id = R.id.add_discount_enter_code;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // local type. A null result means no view with this id exists under the root.
      LinearLayout addDiscountEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountEnterCode == null) {
        break missingId;
      }

      id = R.id.add_discount_title;
      TextView addDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountTitle == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      // btn_pay is looked up as a plain Button, while item_code_apply further down is a
      // MaterialButton. The declared local type, not the id, decides what class the layout must
      // provide.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_remove_coupon;
      ImageView btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.cod_title;
      TextView codTitle = ViewBindings.findChildViewById(rootView, id);
      if (codTitle == null) {
        break missingId;
      }

      id = R.id.couponDisTt;
      TextView couponDisTt = ViewBindings.findChildViewById(rootView, id);
      if (couponDisTt == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.field_add_coupon;
      TextView fieldAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddCoupon == null) {
        break missingId;
      }

      id = R.id.installTitle;
      TextView installTitle = ViewBindings.findChildViewById(rootView, id);
      if (installTitle == null) {
        break missingId;
      }

      id = R.id.item_code;
      // The declared type here is EditText. A view with this id but of an unrelated class fails
      // with ClassCastException on assignment instead of reaching the missing-view message.
      EditText itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_code_apply;
      MaterialButton itemCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeApply == null) {
        break missingId;
      }

      id = R.id.item_code_error;
      TextView itemCodeError = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeError == null) {
        break missingId;
      }

      id = R.id.item_code_price;
      TextView itemCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCodePrice == null) {
        break missingId;
      }

      id = R.id.item_code_price_u_p_d_a_t_e;
      TextView itemCodePriceUPDATE = ViewBindings.findChildViewById(rootView, id);
      if (itemCodePriceUPDATE == null) {
        break missingId;
      }

      id = R.id.lin_billing_address;
      LinearLayout linBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (linBillingAddress == null) {
        break missingId;
      }

      id = R.id.lin_shipping_address;
      LinearLayout linShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (linShippingAddress == null) {
        break missingId;
      }

      id = R.id.llCheckoutItems;
      LinearLayout llCheckoutItems = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutItems == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = ViewBindings.findChildViewById(rootView, id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.ll_remove_code;
      LinearLayout llRemoveCode = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveCode == null) {
        break missingId;
      }

      // A failure at any point abandons the views already found. Nothing is stored until every
      // lookup has succeeded.
      id = R.id.loading_card_view_new_end;
      CardView loadingCardViewNewEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardViewNewEnd == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // SwitchCompat comes from AppCompat, so the layout must declare that class or a subclass at
      // order_confirm_checkbox for the cast to hold.
      id = R.id.order_confirm_checkbox;
      SwitchCompat orderConfirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmCheckbox == null) {
        break missingId;
      }

      id = R.id.order_confirm_text;
      TextView orderConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmText == null) {
        break missingId;
      }

      id = R.id.order_digital_title;
      TextView orderDigitalTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDigitalTitle == null) {
        break missingId;
      }

      id = R.id.order_placed_title;
      TextView orderPlacedTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedTitle == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.pickUpInShoreTitle;
      TextView pickUpInShoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpInShoreTitle == null) {
        break missingId;
      }

      // Both RecyclerView lookups only find the views. bind sets no adapter or layout manager on
      // them.
      id = R.id.recyclerPickUp;
      RecyclerView recyclerPickUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPickUp == null) {
        break missingId;
      }

      id = R.id.recycler_view_errors;
      RecyclerView recyclerViewErrors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewErrors == null) {
        break missingId;
      }

      id = R.id.shippingHandlingTitle;
      TextView shippingHandlingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingTitle == null) {
        break missingId;
      }

      id = R.id.shippingTitle;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      // Typed ImageView, as is btn_remove_coupon above. A view of another class at this id fails
      // the cast rather than the null check.
      id = R.id.show_hide_discount_code_btn;
      ImageView showHideDiscountCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHideDiscountCodeBtn == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.taxTt;
      TextView taxTt = ViewBindings.findChildViewById(rootView, id);
      if (taxTt == null) {
        break missingId;
      }

      id = R.id.totalTt;
      TextView totalTt = ViewBindings.findChildViewById(rootView, id);
      if (totalTt == null) {
        break missingId;
      }

      id = R.id.tv_billing_address;
      TextView tvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress == null) {
        break missingId;
      }

      // Ids here mix snake_case, such as tv_billing_address, and camelCase, such as
      // tvBillingChange. R.id uses each exactly as written in the layout, so the lookup must keep
      // that spelling.
      id = R.id.tvBillingChange;
      TextView tvBillingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingChange == null) {
        break missingId;
      }

      id = R.id.tvPaymentChange;
      TextView tvPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChange == null) {
        break missingId;
      }

      id = R.id.tvPickUpChange;
      TextView tvPickUpChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpChange == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all forty-five views
      // were found.
      id = R.id.tvShippingChange;
      TextView tvShippingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChange == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root class
      // throws ClassCastException here even though every child was found.
      return new FragmentOrderSummaryBinding((RelativeLayout) rootView, addDiscountEnterCode, addDiscountTitle, billingTitle, btnPay, btnRemoveCoupon, codTitle, couponDisTt, deliveryTitle, fieldAddCoupon, installTitle, itemCode, itemCodeApply, itemCodeError, itemCodePrice, itemCodePriceUPDATE, linBillingAddress, linShippingAddress, llCheckoutItems, llPayment, llprice, llRemoveCode, loadingCardViewNewEnd, mainTitle, mainView, orderConfirmCheckbox, orderConfirmText, orderDigitalTitle, orderPlacedTitle, paymentTitle, pickUpInShoreTitle, recyclerPickUp, recyclerViewErrors, shippingHandlingTitle, shippingTitle, showHideDiscountCodeBtn, subTotal, summaryTitle, taxTt, totalTt, tvBillingAddress, tvBillingChange, tvPaymentChange, tvPickUpChange, tvShippingAddress, tvShippingChange);
    }
    // Turns the numeric id into its full resource name. If the btn_pay lookup failed, this gives
    // com.pritelix.xcite:id/btn_pay, and the message becomes Missing required view with ID:
    // com.pritelix.xcite:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
