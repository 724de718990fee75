/*
 * Binds the order_summary_fragment layout to typed view references so callers can reach its views
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up 89 required views among the root's children in a fixed order, stops at the first
 * one that is absent, and throws with that view's resource name. When all are present, bind passes
 * them to the private constructor. The constructor also fills 14 more fields by calling
 * findViewById on the root, with no presence check. The resulting object holds plain references
 * into the inflated hierarchy, and getRoot returns that hierarchy's RelativeLayout root.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.xcite.R;

/**
 * Implements ViewBinding so that getRoot yields the top view. Instances come only from bind,
 * because the constructor is private. After construction the object holds nothing but final view
 * references that are set once and never reassigned.
 */
public final class OrderSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to RelativeLayout while building the
   * constructor call, so a layout whose top element is another type fails with ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.add_discountTitle. Field names are camel-case forms of the ids, so the
   * spelling differs from the id here and in most fields; search the layout by the id named in
   * bind, not by the field name.
   */
  @NonNull
  public final TextView addDiscountTitle;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout billingLayout;

  @NonNull
  public final TextView billingTitle;

  /**
   * Declared as Button, so the view at R.id.btn_pay must be a Button or a subclass. Any other type
   * makes the assignment in bind throw ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView btnRemoveCoupon;

  @NonNull
  public final ConstraintLayout cartAlertBox;

  @NonNull
  public final RelativeLayout codContainer;

  @NonNull
  public final TextView codTitle;

  @NonNull
  public final LinearLayout codeGenContainer;

  @NonNull
  public final LinearLayout couponAddedContainer;

  @NonNull
  public final TextView couponAddedText;

  @NonNull
  public final LinearLayout couponCodeContainer;

  @NonNull
  public final TextView couponDisTt;

  @NonNull
  public final RelativeLayout deliveryContainer;

  @NonNull
  public final LinearLayout deliveryLayout1;

  /**
   * Typed as plain View, so any kind of view at R.id.delivery_layout1_sep satisfies bind. The same
   * holds for the other two _sep fields. Code that needs a narrower type must cast the view
   * itself.
   */
  @NonNull
  public final View deliveryLayout1Sep;

  @NonNull
  public final LinearLayout deliveryLayout2;

  @NonNull
  public final View deliveryLayout2Sep;

  @NonNull
  public final LinearLayout deliveryLayout3;

  @NonNull
  public final View deliveryLayout3Sep;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryTitle1;

  @NonNull
  public final TextView deliveryTitle2;

  @NonNull
  public final TextView deliveryTitle3;

  @NonNull
  public final RecyclerView digitalProductSuccessView;

  @NonNull
  public final RelativeLayout discountBottomContainer;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView fieldAddCoupon;

  @NonNull
  public final TextView installTitle;

  @NonNull
  public final RelativeLayout installationContainer;

  /**
   * Declared as EditText, so the view at R.id.item_code must be an EditText or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final EditText itemCode;

  /**
   * Typed as the Material Components button. The layout must declare that class or a subclass at
   * R.id.item_code_apply; a plain Button there fails the cast in bind.
   */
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
  public final RelativeLayout layoutTax;

  @NonNull
  public final LinearLayout llCheckoutItems;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llprice;

  /**
   * This ProgressBar is required and checked by bind. loadingCardViewNewEnd, declared further
   * down, is filled in the constructor and never checked.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView mainTitle;

  /**
   * Typed as SwitchCompat, so the view at R.id.order_confirm_checkbox must be a SwitchCompat or a
   * subclass. A plain CheckBox there fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat orderConfirmCheckbox;

  @NonNull
  public final LinearLayout orderConfirmCheckboxContainer;

  @NonNull
  public final LinearLayout orderConfirmContainer;

  @NonNull
  public final TextView orderConfirmText;

  @NonNull
  public final TextView orderDigitalTitle;

  @NonNull
  public final ImageView orderPlacedIcon;

  @NonNull
  public final TextView orderPlacedTitle;

  @NonNull
  public final TextView orderPlacesDesc;

  @NonNull
  public final TextView paymentErrorMsg;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView pickUpInShoreTitle;

  @NonNull
  public final LinearLayout pickUpLayout;

  @NonNull
  public final RecyclerView priceView;

  @NonNull
  public final RecyclerView recyclerDelivery1;

  @NonNull
  public final RecyclerView recyclerDelivery1Shipping;

  @NonNull
  public final RecyclerView recyclerDelivery2;

  @NonNull
  public final RecyclerView recyclerDelivery3;

  @NonNull
  public final RecyclerView recyclerPickUp;

  @NonNull
  public final RecyclerView recyclerViewErrors;

  @NonNull
  public final RecyclerView rvDeliveryGroups;

  /**
   * Declared as the androidx NestedScrollView, so a platform ScrollView at R.id.scrollView fails
   * the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shippingHandlingContainer;

  @NonNull
  public final TextView shippingHandlingTitle;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final ImageView showHideDiscountCodeBtn;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView taxTt;

  @NonNull
  public final TextView totalTt;

  @NonNull
  public final TextView tvBillingChange;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvCOD;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvPaymentChange;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPickUpChange;

  @NonNull
  public final TextView tvShippingChange;

  @NonNull
  public final TextView tvShippingDetails;

  @NonNull
  public final TextView tvShippingHandling;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * First of 14 fields that the constructor fills by calling rootView.findViewById instead of
   * receiving them from bind. bind never looks up these ids, so each field holds null when the
   * layout has no view with that id. A caller that dereferences such a field then gets a
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout mainView;

  /**
   * Filled by the constructor lookup under R.id.loadingCardViewNewEnd and spelled exactly like the
   * field, as are the other constructor-filled fields. Unlike loading, it is not guaranteed to be
   * present.
   */
  @NonNull
  public final ProgressBar loadingCardViewNewEnd;

  @NonNull
  public final LinearLayout linShippingAddress;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final LinearLayout linBillingAddress;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final LinearLayout addDiscountEnterCode;

  @NonNull
  public final LinearLayout llRemoveCode;

  @NonNull
  public final TextView itemCodePrice;

  /**
   * Looked up under R.id.itemCodePriceUPDATE, with the capitals kept as they are. An id renamed in
   * the layout only shows up as a null here, never as an exception from bind.
   */
  @NonNull
  public final TextView itemCodePriceUPDATE;

  /**
   * Button-typed constructor lookup. If a view exists at R.id.btnReserve but is not a Button, the
   * constructor throws ClassCastException, because findViewById's generic result is cast on
   * assignment.
   */
  @NonNull
  public final Button btnReserve;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView bag;

  /**
   * Last of the constructor-filled fields. It is assigned from rootView.findViewById like the
   * thirteen before it.
   */
  @NonNull
  public final RelativeLayout rlHomeTap;

  /**
   * Private, so bind is the only way to create an instance. It receives the 89 views that bind has
   * already found and checked for null, and stores them unchanged. The parameters are positional,
   * so swapping two of the same type, such as two TextViews, still compiles but binds the wrong
   * views.
   */
  private OrderSummaryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDiscountTitle, @NonNull ImageView alertIcon,
      @NonNull TextView alertTitle, @NonNull LinearLayout billingLayout,
      @NonNull TextView billingTitle, @NonNull Button btnPay,
      @NonNull ImageView btnRemoveCoupon, @NonNull ConstraintLayout cartAlertBox,
      @NonNull RelativeLayout codContainer, @NonNull TextView codTitle,
      @NonNull LinearLayout codeGenContainer, @NonNull LinearLayout couponAddedContainer,
      @NonNull TextView couponAddedText, @NonNull LinearLayout couponCodeContainer,
      @NonNull TextView couponDisTt, @NonNull RelativeLayout deliveryContainer,
      @NonNull LinearLayout deliveryLayout1, @NonNull View deliveryLayout1Sep,
      @NonNull LinearLayout deliveryLayout2, @NonNull View deliveryLayout2Sep,
      @NonNull LinearLayout deliveryLayout3, @NonNull View deliveryLayout3Sep,
      @NonNull TextView deliveryTitle, @NonNull TextView deliveryTitle1,
      @NonNull TextView deliveryTitle2, @NonNull TextView deliveryTitle3,
      @NonNull RecyclerView digitalProductSuccessView,
      @NonNull RelativeLayout discountBottomContainer, @NonNull TextView discountValue,
      @NonNull TextView fieldAddCoupon, @NonNull TextView installTitle,
      @NonNull RelativeLayout installationContainer, @NonNull EditText itemCode,
      @NonNull MaterialButton itemCodeApply, @NonNull TextView itemCodeError,
      @NonNull LinearLayout itemCodeLayout, @NonNull LinearLayout layoutAddCoupon,
      @NonNull LinearLayout layoutApplyCoupon, @NonNull RelativeLayout layoutTax,
      @NonNull LinearLayout llCheckoutItems, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llprice, @NonNull ProgressBar loading, @NonNull TextView mainTitle,
      @NonNull SwitchCompat orderConfirmCheckbox,
      @NonNull LinearLayout orderConfirmCheckboxContainer,
      @NonNull LinearLayout orderConfirmContainer, @NonNull TextView orderConfirmText,
      @NonNull TextView orderDigitalTitle, @NonNull ImageView orderPlacedIcon,
      @NonNull TextView orderPlacedTitle, @NonNull TextView orderPlacesDesc,
      @NonNull TextView paymentErrorMsg, @NonNull TextView paymentTitle,
      @NonNull TextView pickUpInShoreTitle, @NonNull LinearLayout pickUpLayout,
      @NonNull RecyclerView priceView, @NonNull RecyclerView recyclerDelivery1,
      @NonNull RecyclerView recyclerDelivery1Shipping, @NonNull RecyclerView recyclerDelivery2,
      @NonNull RecyclerView recyclerDelivery3, @NonNull RecyclerView recyclerPickUp,
      @NonNull RecyclerView recyclerViewErrors, @NonNull RecyclerView rvDeliveryGroups,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout shippingHandlingContainer,
      @NonNull TextView shippingHandlingTitle, @NonNull LinearLayout shippingLayout,
      @NonNull TextView shippingTitle, @NonNull ImageView showHideDiscountCodeBtn,
      @NonNull TextView subTotal, @NonNull LinearLayout summaryContainer,
      @NonNull TextView summaryTitle, @NonNull TextView taxTt, @NonNull TextView totalTt,
      @NonNull TextView tvBillingChange, @NonNull TextView tvBillingDetails,
      @NonNull TextView tvCOD, @NonNull TextView tvDeliveryCharge, @NonNull TextView tvInstallation,
      @NonNull TextView tvPaymentChange, @NonNull TextView tvPaymentDetails,
      @NonNull TextView tvPickUpChange, @NonNull TextView tvShippingChange,
      @NonNull TextView tvShippingDetails, @NonNull TextView tvShippingHandling,
      @NonNull TextView tvSubTotal, @NonNull TextView tvTax, @NonNull TextView tvTotal) {
    // Stored first, although the order of assignments here has no effect: the findViewById lookups
    // below read only the parameter, not the field.
    this.rootView = rootView;
    // findViewById searches the root itself and every descendant, unlike the child-only search in
    // bind. It returns the first match in depth-first order, or null if none is found.
    this.mainView = rootView.findViewById(R.id.mainView);
    this.loadingCardViewNewEnd = rootView.findViewById(R.id.loadingCardViewNewEnd);
    this.linShippingAddress = rootView.findViewById(R.id.linShippingAddress);
    this.tvShippingAddress = rootView.findViewById(R.id.tvShippingAddress);
    this.linBillingAddress = rootView.findViewById(R.id.linBillingAddress);
    this.tvBillingAddress = rootView.findViewById(R.id.tvBillingAddress);
    this.addDiscountEnterCode = rootView.findViewById(R.id.addDiscountEnterCode);
    this.llRemoveCode = rootView.findViewById(R.id.llRemoveCode);
    this.itemCodePrice = rootView.findViewById(R.id.itemCodePrice);
    this.itemCodePriceUPDATE = rootView.findViewById(R.id.itemCodePriceUPDATE);
    this.btnReserve = rootView.findViewById(R.id.btnReserve);
    this.btnRemove = rootView.findViewById(R.id.btnRemove);
    this.bag = rootView.findViewById(R.id.bag);
    // Last of the unchecked lookups. A new field of this kind needs a declaration and a line here,
    // since bind neither finds it nor passes it.
    this.rlHomeTap = rootView.findViewById(R.id.rlHomeTap);
    // From here on, each field takes the view that bind passed in, which is already known to be
    // non-null and of the declared type.
    this.addDiscountTitle = addDiscountTitle;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.billingLayout = billingLayout;
    this.billingTitle = billingTitle;
    this.btnPay = btnPay;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.cartAlertBox = cartAlertBox;
    this.codContainer = codContainer;
    this.codTitle = codTitle;
    this.codeGenContainer = codeGenContainer;
    this.couponAddedContainer = couponAddedContainer;
    this.couponAddedText = couponAddedText;
    this.couponCodeContainer = couponCodeContainer;
    this.couponDisTt = couponDisTt;
    this.deliveryContainer = deliveryContainer;
    this.deliveryLayout1 = deliveryLayout1;
    this.deliveryLayout1Sep = deliveryLayout1Sep;
    this.deliveryLayout2 = deliveryLayout2;
    this.deliveryLayout2Sep = deliveryLayout2Sep;
    this.deliveryLayout3 = deliveryLayout3;
    this.deliveryLayout3Sep = deliveryLayout3Sep;
    this.deliveryTitle = deliveryTitle;
    this.deliveryTitle1 = deliveryTitle1;
    this.deliveryTitle2 = deliveryTitle2;
    this.deliveryTitle3 = deliveryTitle3;
    this.digitalProductSuccessView = digitalProductSuccessView;
    this.discountBottomContainer = discountBottomContainer;
    this.discountValue = discountValue;
    this.fieldAddCoupon = fieldAddCoupon;
    this.installTitle = installTitle;
    this.installationContainer = installationContainer;
    this.itemCode = itemCode;
    this.itemCodeApply = itemCodeApply;
    this.itemCodeError = itemCodeError;
    this.itemCodeLayout = itemCodeLayout;
    this.layoutAddCoupon = layoutAddCoupon;
    this.layoutApplyCoupon = layoutApplyCoupon;
    this.layoutTax = layoutTax;
    this.llCheckoutItems = llCheckoutItems;
    this.llPayment = llPayment;
    this.llprice = llprice;
    this.loading = loading;
    this.mainTitle = mainTitle;
    this.orderConfirmCheckbox = orderConfirmCheckbox;
    this.orderConfirmCheckboxContainer = orderConfirmCheckboxContainer;
    this.orderConfirmContainer = orderConfirmContainer;
    this.orderConfirmText = orderConfirmText;
    this.orderDigitalTitle = orderDigitalTitle;
    this.orderPlacedIcon = orderPlacedIcon;
    this.orderPlacedTitle = orderPlacedTitle;
    this.orderPlacesDesc = orderPlacesDesc;
    this.paymentErrorMsg = paymentErrorMsg;
    this.paymentTitle = paymentTitle;
    this.pickUpInShoreTitle = pickUpInShoreTitle;
    this.pickUpLayout = pickUpLayout;
    this.priceView = priceView;
    this.recyclerDelivery1 = recyclerDelivery1;
    this.recyclerDelivery1Shipping = recyclerDelivery1Shipping;
    this.recyclerDelivery2 = recyclerDelivery2;
    this.recyclerDelivery3 = recyclerDelivery3;
    this.recyclerPickUp = recyclerPickUp;
    this.recyclerViewErrors = recyclerViewErrors;
    this.rvDeliveryGroups = rvDeliveryGroups;
    this.scrollView = scrollView;
    this.shippingHandlingContainer = shippingHandlingContainer;
    this.shippingHandlingTitle = shippingHandlingTitle;
    this.shippingLayout = shippingLayout;
    this.shippingTitle = shippingTitle;
    this.showHideDiscountCodeBtn = showHideDiscountCodeBtn;
    this.subTotal = subTotal;
    this.summaryContainer = summaryContainer;
    this.summaryTitle = summaryTitle;
    this.taxTt = taxTt;
    this.totalTt = totalTt;
    this.tvBillingChange = tvBillingChange;
    this.tvBillingDetails = tvBillingDetails;
    this.tvCOD = tvCOD;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvInstallation = tvInstallation;
    this.tvPaymentChange = tvPaymentChange;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPickUpChange = tvPickUpChange;
    this.tvShippingChange = tvShippingChange;
    this.tvShippingDetails = tvShippingDetails;
    this.tvShippingHandling = tvShippingHandling;
    this.tvSubTotal = tvSubTotal;
    this.tvTax = tvTax;
    // Every final field must be assigned exactly once before the constructor returns. Adding a
    // field without a line here is therefore a compile error, not a silent null.
    this.tvTotal = tvTotal;
  }

  /**
   * Part of the ViewBinding contract. It is what a fragment returns as its view, or what a caller
   * attaches to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, not a copy. Every other field refers to a view inside
    // this hierarchy.
    return rootView;
  }

  /**
   * No parent is given and nothing is attached. The root's layout_ attributes from the XML are
   * therefore not turned into layout params, because there is no parent to generate them. Whoever
   * adds the root to a container later supplies them.
   */
  @NonNull
  public static OrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Three-argument form. It is the only path to bind in this file, and both inflate overloads end
   * here.
   */
  @NonNull
  public static OrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params of the parent's type from the root's layout_
    // attributes. The addView below then does the attaching itself.
    View root = inflater.inflate(R.layout.order_summary_fragment, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here. With false,
    // parent may be null, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root has already
    // been added to parent, and the root stays attached when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view whose children contain the required ids, not only a freshly inflated one.
   * rootView must be a ViewGroup holding all 89 ids below it, and must itself be a RelativeLayout,
   * or the call throws.
   */
  @NonNull
  public static OrderSummaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the shared throw after it. The block never
    // falls through, because its last statement returns.
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that was not
      // found. A new lookup added without its own assignment would report the previous id instead.
      id = R.id.add_discountTitle;
      // findChildViewById searches only the root's children and their descendants, never rootView
      // itself. It returns null when rootView is not a ViewGroup, so such a root fails at this
      // first lookup and the error names add_discountTitle.
      TextView addDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      // A null from any lookup exits at once and later ids are not checked. The error names only
      // the first absent view in this order, so fixing it can reveal the next missing one.
      if (addDiscountTitle == null) {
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

      id = R.id.billingLayout;
      LinearLayout billingLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingLayout == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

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

      id = R.id.cart_alert_box;
      // Declared as the androidx ConstraintLayout, so the view at R.id.cart_alert_box must be that
      // class or a subclass.
      ConstraintLayout cartAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (cartAlertBox == null) {
        break missingId;
      }

      id = R.id.cod_container;
      RelativeLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.cod_title;
      TextView codTitle = ViewBindings.findChildViewById(rootView, id);
      if (codTitle == null) {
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

      id = R.id.couponDisTt;
      TextView couponDisTt = ViewBindings.findChildViewById(rootView, id);
      if (couponDisTt == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      RelativeLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      // Each numbered delivery id is required separately, along with its _sep and title ids.
      // Dropping any one of them from the layout makes bind throw and name that id.
      id = R.id.delivery_layout1;
      LinearLayout deliveryLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout1 == null) {
        break missingId;
      }

      id = R.id.delivery_layout1_sep;
      // Assigned to plain View, so no cast can fail here; only absence stops bind at this id.
      View deliveryLayout1Sep = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout1Sep == null) {
        break missingId;
      }

      id = R.id.delivery_layout2;
      LinearLayout deliveryLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout2 == null) {
        break missingId;
      }

      id = R.id.delivery_layout2_sep;
      View deliveryLayout2Sep = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout2Sep == null) {
        break missingId;
      }

      id = R.id.delivery_layout3;
      LinearLayout deliveryLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout3 == null) {
        break missingId;
      }

      id = R.id.delivery_layout3_sep;
      View deliveryLayout3Sep = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout3Sep == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.delivery_title1;
      TextView deliveryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle1 == null) {
        break missingId;
      }

      id = R.id.delivery_title2;
      TextView deliveryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle2 == null) {
        break missingId;
      }

      id = R.id.delivery_title3;
      TextView deliveryTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle3 == null) {
        break missingId;
      }

      // All ten RecyclerView lookups require the androidx RecyclerView class at their ids. bind
      // attaches no adapter or layout manager, so callers must set those before the lists show
      // anything.
      id = R.id.digital_product_success_view;
      RecyclerView digitalProductSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (digitalProductSuccessView == null) {
        break missingId;
      }

      id = R.id.discount_bottom_container;
      RelativeLayout discountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountBottomContainer == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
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

      id = R.id.installation_container;
      RelativeLayout installationContainer = ViewBindings.findChildViewById(rootView, id);
      if (installationContainer == null) {
        break missingId;
      }

      id = R.id.item_code;
      // Generic result cast to EditText on assignment. A TextView that is not an EditText throws
      // ClassCastException here instead of breaking out.
      EditText itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_code_apply;
      // Requires the Material Components button class. Theme or style problems with it surface at
      // inflation, before bind runs.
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

      id = R.id.layout_tax;
      RelativeLayout layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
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

      id = R.id.loading;
      // The lookup here uses R.id.loading. The differently named ProgressBar field is resolved in
      // the constructor instead.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.order_confirm_checkbox;
      // Requires SwitchCompat at R.id.order_confirm_checkbox. A SwitchMaterial, being a subclass,
      // would also pass.
      SwitchCompat orderConfirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmCheckbox == null) {
        break missingId;
      }

      id = R.id.order_confirm_checkbox_container;
      LinearLayout orderConfirmCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.order_confirm_container;
      LinearLayout orderConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmContainer == null) {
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

      id = R.id.order_placed_icon;
      ImageView orderPlacedIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedIcon == null) {
        break missingId;
      }

      id = R.id.order_placed_title;
      TextView orderPlacedTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedTitle == null) {
        break missingId;
      }

      id = R.id.order_places_desc;
      TextView orderPlacesDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacesDesc == null) {
        break missingId;
      }

      id = R.id.payment_error_msg;
      TextView paymentErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorMsg == null) {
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

      id = R.id.pickUpLayout;
      LinearLayout pickUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLayout == null) {
        break missingId;
      }

      // If two children carry the same id, the match under the earliest child in child order wins,
      // because findChildViewById walks children by index and returns on the first hit.
      id = R.id.price_view;
      RecyclerView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerDelivery1;
      RecyclerView recyclerDelivery1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelivery1 == null) {
        break missingId;
      }

      id = R.id.recyclerDelivery1Shipping;
      RecyclerView recyclerDelivery1Shipping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelivery1Shipping == null) {
        break missingId;
      }

      id = R.id.recyclerDelivery2;
      RecyclerView recyclerDelivery2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelivery2 == null) {
        break missingId;
      }

      id = R.id.recyclerDelivery3;
      RecyclerView recyclerDelivery3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDelivery3 == null) {
        break missingId;
      }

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

      id = R.id.rvDeliveryGroups;
      // rvDeliveryGroups is checked alongside the numbered delivery lists. All must exist in the
      // layout even if a caller shows only some of them.
      RecyclerView rvDeliveryGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryGroups == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Declared as androidx NestedScrollView, so the view at this id must be that class or a
      // subclass.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipping_handling_container;
      RelativeLayout shippingHandlingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingContainer == null) {
        break missingId;
      }

      id = R.id.shippingHandlingTitle;
      TextView shippingHandlingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingHandlingTitle == null) {
        break missingId;
      }

      id = R.id.shippingLayout;
      LinearLayout shippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayout == null) {
        break missingId;
      }

      id = R.id.shippingTitle;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      id = R.id.show_hide_discount_code_btn;
      ImageView showHideDiscountCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (showHideDiscountCodeBtn == null) {
        break missingId;
      }

      // subTotal and tvSubTotal are two separate required TextViews with separate ids. Both must
      // be present.
      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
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

      id = R.id.tvBillingChange;
      TextView tvBillingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingChange == null) {
        break missingId;
      }

      id = R.id.tvBillingDetails;
      TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetails == null) {
        break missingId;
      }

      // The id is tvCOD, spelled exactly as the field, because this id is already camel case.
      id = R.id.tvCOD;
      TextView tvCOD = ViewBindings.findChildViewById(rootView, id);
      if (tvCOD == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharge;
      TextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvInstallation;
      TextView tvInstallation = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallation == null) {
        break missingId;
      }

      id = R.id.tvPaymentChange;
      TextView tvPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChange == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPickUpChange;
      TextView tvPickUpChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpChange == null) {
        break missingId;
      }

      id = R.id.tvShippingChange;
      TextView tvShippingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingChange == null) {
        break missingId;
      }

      id = R.id.tvShippingDetails;
      TextView tvShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDetails == null) {
        break missingId;
      }

      id = R.id.tvShippingHandling;
      TextView tvShippingHandling = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingHandling == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all 89 views were found and cast without error.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast is the final check, so a
      // layout with all ids but a different root type fails here.
      return new OrderSummaryFragmentBinding((RelativeLayout) rootView, addDiscountTitle, alertIcon,
          alertTitle, billingLayout, billingTitle, btnPay, btnRemoveCoupon, cartAlertBox,
          codContainer, codTitle, codeGenContainer, couponAddedContainer, couponAddedText,
          couponCodeContainer, couponDisTt, deliveryContainer, deliveryLayout1, deliveryLayout1Sep,
          deliveryLayout2, deliveryLayout2Sep, deliveryLayout3, deliveryLayout3Sep, deliveryTitle,
          deliveryTitle1, deliveryTitle2, deliveryTitle3, digitalProductSuccessView,
          discountBottomContainer, discountValue, fieldAddCoupon, installTitle,
          installationContainer, itemCode, itemCodeApply, itemCodeError, itemCodeLayout,
          layoutAddCoupon, layoutApplyCoupon, layoutTax, llCheckoutItems, llPayment, llprice,
          loading, mainTitle, orderConfirmCheckbox, orderConfirmCheckboxContainer,
          orderConfirmContainer, orderConfirmText, orderDigitalTitle, orderPlacedIcon,
          orderPlacedTitle, orderPlacesDesc, paymentErrorMsg, paymentTitle, pickUpInShoreTitle,
          pickUpLayout, priceView, recyclerDelivery1, recyclerDelivery1Shipping, recyclerDelivery2,
          recyclerDelivery3, recyclerPickUp, recyclerViewErrors, rvDeliveryGroups, scrollView,
          shippingHandlingContainer, shippingHandlingTitle, shippingLayout, shippingTitle,
          showHideDiscountCodeBtn, subTotal, summaryContainer, summaryTitle, taxTt, totalTt,
          tvBillingChange, tvBillingDetails, tvCOD, tvDeliveryCharge, tvInstallation,
          tvPaymentChange, tvPaymentDetails, tvPickUpChange, tvShippingChange, tvShippingDetails,
          tvShippingHandling, tvSubTotal, tvTax, tvTotal);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns the
    // int into its full name of the form package:id/entry; a missing item_code, for example, gives
    // a name ending in id/item_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null. Callers of bind or inflate get either an object with every
    // checked view present or an exception, never a half-filled result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
