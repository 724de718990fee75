/*
 * Gives typed, direct access to the views of the cart_fragment layout so callers need not look
 * each one up by id. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which finds every required child
 * by id and hands them all to the private constructor. The object holds only references into that
 * one view tree, exposed as public final fields plus getRoot. If any view is absent, bind throws
 * an exception naming that id, so a partly filled binding is never returned.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's top view through
 * getRoot without knowing the concrete class.
 */
public final class CartFragmentBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. bind casts the root it receives to this type, so the top
   * element of the layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final so callers read views straight from the binding. The references cannot be
   * reassigned after construction, but the views they point to stay fully mutable.
   */
  @NonNull
  public final TextView addDisCountCode;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout bottomCheckout;

  @NonNull
  public final ImageView btnRemoveCoupon;

  @NonNull
  public final Button btnStartShopping;

  @NonNull
  public final ConstraintLayout cartAlertBox;

  @NonNull
  public final SearchView cartSearchView;

  @NonNull
  public final MaterialButton checkout;

  @NonNull
  public final LinearLayout codeGenContainer;

  @NonNull
  public final LinearLayout couponAddedContainer;

  @NonNull
  public final TextView couponAddedText;

  @NonNull
  public final LinearLayout couponCodeContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final LinearLayout deliveryLayout1;

  @NonNull
  public final TextView deliveryTypeValue;

  @NonNull
  public final TextView deliverytxt;

  @NonNull
  public final LinearLayout discountBottomContainer;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final LinearLayout emptyCart;

  @NonNull
  public final TextView emptyCartTitle;

  @NonNull
  public final TextView estTotal;

  @NonNull
  public final TextView estTotalValue;

  @NonNull
  public final TextView fieldAddCoupon;

  @NonNull
  public final TextView installationTxt;

  @NonNull
  public final EditText itemCode;

  @NonNull
  public final MaterialButton itemCodeApply;

  @NonNull
  public final TextView itemCodeError;

  @NonNull
  public final LinearLayout itemCodeLayout;

  @NonNull
  public final LinearLayout layoutAddCoupon;

  @NonNull
  public final LinearLayout layoutApplyCoupon;

  @NonNull
  public final LinearLayout layoutInstallation;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView paymentErrorMsg;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewErrors;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shoppingCartTitle;

  @NonNull
  public final ImageView showHideDiscountCodeBtn;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalVal;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView taxTxt;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvinstallation;

  /**
   * Private, so every instance comes from bind, and only after all lookups have succeeded. The
   * parameters arrive in the same order as the lookups in bind and are stored unchanged, with no
   * null checks here because bind has already rejected missing views.
   */
  private CartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView addDisCountCode,
      @NonNull ImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull LinearLayout bottomCheckout, @NonNull ImageView btnRemoveCoupon,
      @NonNull Button btnStartShopping, @NonNull ConstraintLayout cartAlertBox,
      @NonNull SearchView cartSearchView, @NonNull MaterialButton checkout,
      @NonNull LinearLayout codeGenContainer, @NonNull LinearLayout couponAddedContainer,
      @NonNull TextView couponAddedText, @NonNull LinearLayout couponCodeContainer,
      @NonNull CardView cvContainer, @NonNull LinearLayout deliveryLayout1,
      @NonNull TextView deliveryTypeValue, @NonNull TextView deliverytxt,
      @NonNull LinearLayout discountBottomContainer, @NonNull TextView discountTxt,
      @NonNull TextView discountValue, @NonNull LinearLayout emptyCart,
      @NonNull TextView emptyCartTitle, @NonNull TextView estTotal, @NonNull TextView estTotalValue,
      @NonNull TextView fieldAddCoupon, @NonNull TextView installationTxt,
      @NonNull EditText itemCode, @NonNull MaterialButton itemCodeApply,
      @NonNull TextView itemCodeError, @NonNull LinearLayout itemCodeLayout,
      @NonNull LinearLayout layoutAddCoupon, @NonNull LinearLayout layoutApplyCoupon,
      @NonNull LinearLayout layoutInstallation, @NonNull LinearLayout layoutTax,
      @NonNull ProgressBar loading, @NonNull TextView or, @NonNull TextView paymentErrorMsg,
      @NonNull RecyclerView promotionRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewErrors, @NonNull NestedScrollView scrollView,
      @NonNull TextView shoppingCartTitle, @NonNull ImageView showHideDiscountCodeBtn,
      @NonNull TextView subTotal, @NonNull TextView subTotalVal,
      @NonNull LinearLayout summaryContainer, @NonNull TextView taxTxt, @NonNull TextView tvTax,
      @NonNull TextView tvinstallation) {
    this.rootView = rootView;
    this.addDisCountCode = addDisCountCode;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.bottomCheckout = bottomCheckout;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.btnStartShopping = btnStartShopping;
    this.cartAlertBox = cartAlertBox;
    this.cartSearchView = cartSearchView;
    this.checkout = checkout;
    this.codeGenContainer = codeGenContainer;
    this.couponAddedContainer = couponAddedContainer;
    this.couponAddedText = couponAddedText;
    this.couponCodeContainer = couponCodeContainer;
    this.cvContainer = cvContainer;
    this.deliveryLayout1 = deliveryLayout1;
    this.deliveryTypeValue = deliveryTypeValue;
    this.deliverytxt = deliverytxt;
    this.discountBottomContainer = discountBottomContainer;
    this.discountTxt = discountTxt;
    this.discountValue = discountValue;
    this.emptyCart = emptyCart;
    this.emptyCartTitle = emptyCartTitle;
    this.estTotal = estTotal;
    this.estTotalValue = estTotalValue;
    this.fieldAddCoupon = fieldAddCoupon;
    this.installationTxt = installationTxt;
    this.itemCode = itemCode;
    this.itemCodeApply = itemCodeApply;
    this.itemCodeError = itemCodeError;
    this.itemCodeLayout = itemCodeLayout;
    this.layoutAddCoupon = layoutAddCoupon;
    this.layoutApplyCoupon = layoutApplyCoupon;
    this.layoutInstallation = layoutInstallation;
    this.layoutTax = layoutTax;
    this.loading = loading;
    this.or = or;
    this.paymentErrorMsg = paymentErrorMsg;
    this.promotionRecyclerView = promotionRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewErrors = recyclerViewErrors;
    this.scrollView = scrollView;
    this.shoppingCartTitle = shoppingCartTitle;
    this.showHideDiscountCodeBtn = showHideDiscountCodeBtn;
    this.subTotal = subTotal;
    this.subTotalVal = subTotalVal;
    this.summaryContainer = summaryContainer;
    this.taxTxt = taxTxt;
    this.tvTax = tvTax;
    this.tvinstallation = tvinstallation;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
   * without casting the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no layout params from a
   * container, and the root is left detached for the caller to add somewhere.
   */
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Overload for callers that supply a container: attachToParent decides whether the new root is
   * added to parent immediately or left for the caller to attach later.
   */
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than the parent. A non-null parent is still used to build the root's layout params
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the cart layout itself. bind below
    // therefore receives that root and not the parent container.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, using the layout params
      // the inflater already built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the cart ids, including one inflated elsewhere. Lookups
   * search below rootView, and rootView itself becomes the binding's root.
   */
  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path with id still holding the id that failed. Reaching the
    // return at the end of the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming exactly the absent
      // view. For example, if alert_title is missing, the two earlier lookups succeed, id holds
      // R.id.alert_title and the error message reports that name.
      id = R.id.add_disCountCode;
      // findChildViewById searches the descendants of rootView, so a view may sit at any depth,
      // but the root itself is never matched. The result is cast to TextView at this assignment,
      // so a view of another class under this id throws ClassCastException instead of returning
      // null.
      TextView addDisCountCode = ViewBindings.findChildViewById(rootView, id);
      if (addDisCountCode == null) {
        break missingId;
      }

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

      id = R.id.bottom_checkout;
      LinearLayout bottomCheckout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCheckout == null) {
        break missingId;
      }

      id = R.id.btn_remove_coupon;
      ImageView btnRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.btn_start_shopping;
      Button btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      id = R.id.cart_alert_box;
      ConstraintLayout cartAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (cartAlertBox == null) {
        break missingId;
      }

      id = R.id.cart_searchView;
      SearchView cartSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cartSearchView == null) {
        break missingId;
      }

      id = R.id.checkout;
      MaterialButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.code_gen_container;
      LinearLayout codeGenContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeGenContainer == null) {
        break missingId;
      }

      id = R.id.coupon_added_container;
      LinearLayout couponAddedContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponAddedContainer == null) {
        break missingId;
      }

      id = R.id.coupon_added_text;
      TextView couponAddedText = ViewBindings.findChildViewById(rootView, id);
      if (couponAddedText == null) {
        break missingId;
      }

      id = R.id.coupon_code_container;
      LinearLayout couponCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeContainer == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.delivery_layout1;
      LinearLayout deliveryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout1 == null) {
        break missingId;
      }

      id = R.id.delivery_type_value;
      TextView deliveryTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeValue == null) {
        break missingId;
      }

      id = R.id.deliverytxt;
      TextView deliverytxt = ViewBindings.findChildViewById(rootView, id);
      if (deliverytxt == null) {
        break missingId;
      }

      id = R.id.discount_bottom_container;
      LinearLayout discountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountBottomContainer == null) {
        break missingId;
      }

      id = R.id.discountTxt;
      TextView discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.empty_cart;
      LinearLayout emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }

      id = R.id.empty_cart_title;
      TextView emptyCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTitle == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and camel case applied
      // (est_total_value becomes estTotalValue). Ids already in camel case, such as estTotal, keep
      // their spelling.
      id = R.id.estTotal;
      TextView estTotal = ViewBindings.findChildViewById(rootView, id);
      if (estTotal == null) {
        break missingId;
      }

      id = R.id.est_total_value;
      TextView estTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (estTotalValue == null) {
        break missingId;
      }

      id = R.id.field_add_coupon;
      TextView fieldAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddCoupon == null) {
        break missingId;
      }

      id = R.id.installationTxt;
      TextView installationTxt = ViewBindings.findChildViewById(rootView, id);
      if (installationTxt == null) {
        break missingId;
      }

      id = R.id.item_code;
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

      id = R.id.item_code_layout;
      LinearLayout itemCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_add_coupon;
      LinearLayout layoutAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCoupon == null) {
        break missingId;
      }

      id = R.id.layout_apply_coupon;
      LinearLayout layoutApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCoupon == null) {
        break missingId;
      }

      id = R.id.layout_installation;
      LinearLayout layoutInstallation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallation == null) {
        break missingId;
      }

      id = R.id.layout_tax;
      LinearLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.payment_error_msg;
      TextView paymentErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorMsg == null) {
        break missingId;
      }

      id = R.id.promotion_recycler_view;
      RecyclerView promotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      // This is the second of three separate RecyclerView lookups. Each list is returned as found,
      // with no adapter or layout manager set here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_errors;
      RecyclerView recyclerViewErrors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewErrors == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_title;
      TextView shoppingCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTitle == null) {
        break missingId;
      }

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

      id = R.id.subTotalVal;
      TextView subTotalVal = ViewBindings.findChildViewById(rootView, id);
      if (subTotalVal == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.taxTxt;
      TextView taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvinstallation;
      TextView tvinstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvinstallation == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast runs after them, so a root that is not a
      // RelativeLayout fails here with ClassCastException even though every child was found.
      return new CartFragmentBinding((RelativeLayout) rootView, addDisCountCode, alertIcon,
          alertTitle, bottomCheckout, btnRemoveCoupon, btnStartShopping, cartAlertBox,
          cartSearchView, checkout, codeGenContainer, couponAddedContainer, couponAddedText,
          couponCodeContainer, cvContainer, deliveryLayout1, deliveryTypeValue, deliverytxt,
          discountBottomContainer, discountTxt, discountValue, emptyCart, emptyCartTitle, estTotal,
          estTotalValue, fieldAddCoupon, installationTxt, itemCode, itemCodeApply, itemCodeError,
          itemCodeLayout, layoutAddCoupon, layoutApplyCoupon, layoutInstallation, layoutTax,
          loading, or, paymentErrorMsg, promotionRecyclerView, recyclerView, recyclerViewErrors,
          scrollView, shoppingCartTitle, showHideDiscountCodeBtn, subTotal, subTotalVal,
          summaryContainer, taxTxt, tvTax, tvinstallation);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind: callers either get a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
