/*
 * Runs the review-and-pay step of checkout. It loads checkout data through the cart or summary
 * view models and shows addresses, prices, delivery options and the chosen payment method, and it
 * enables Pay only when the terms box is checked, the cart has no messages and delivery is chosen.
 * When the application object already holds an order id on resume, it shows the confirmation view
 * instead, clears the stored cart state and asks the success view model for the ordered items. Pay
 * opens either the payment method picker or the payment flow. A card method opens a bottom-sheet
 * form whose input the Checkout SDK client turns into a token; the token is kept on the
 * application object and later goes into the request handed to PaymentActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Request.CardTokenisationRequest
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.CardUtils
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.OrderSummaryFragmentBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.checkout.LmdRequestModel
import com.pritelix.xcite.oldxcite.domain.entities.checkout.PlaceOrderWithWebviewRequestModel
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.CheckoutDto
import com.pritelix.xcite.oldxcite.network.model.response.checkout.PaymentMethodDto
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.CheckoutData
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.PaymentMethodAdapter
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliveryGroupsAdapter
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.PaymentMethodSelectionDialog
import com.pritelix.xcite.oldxcite.presentation.activities.ordersummary.OldPickUpAdapter
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.delivery_option.DeliveryDateSelectionDialog
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.cart.CartMessageAdapter
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt entry point. It also receives the payment adapter's click callback and the webview payment
 * callbacks, which are handled at the end of the class.
 */
@AndroidEntryPoint
class OldOrderSummaryFragment : Hilt_OldOrderSummaryFragment(), PaymentMethodAdapterOnClicks,
    PaymentWebviewCallback {
    /**
     * Set in onCreateView. All view access goes through the binding getter, which throws if this
     * is still null.
     */
    private var _binding: OrderSummaryFragmentBinding? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    lateinit var cartMessageAdapter: CartMessageAdapter
    lateinit var delivery1ShippingAdapter: OldDelivery1ShippingAdapter
    private lateinit var deliveryGroupsAdapter: DeliveryGroupsAdapter
    /**
     * Filled asynchronously in onViewCreated from the stored configs, or "KWT" when none are
     * stored. It stays empty until that coroutine runs and is passed to the payment-info analytics
     * event.
     */
    private var currency = ""
    /**
     * Read from the data store in onViewCreated and placed into the order request built by
     * callPaymentCheckoutDotCom. It is null until that read finishes, or when nothing is stored.
     */
    internal var quoteId: String? = null
    /**
     * Written to appState.SHOW_DIALOG_LEVEL after a payment method is chosen in the selection
     * sheet and after a card token is generated.
     */
    private val DIALOG_LEVEL_ALL_DONE = 3

    /**
     * Holds the payment selection sheet built in go_to_payment_selection. It is lateinit, so
     * reading it before that call throws.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Assigned by the activity-lifecycle observer registered in onAttach and used in onResume to
     * drop the cart badge.
     */
    lateinit var navView: BottomNavigationView
    /**
     * Set from the navigation argument in onViewCreated, or from a successful tokenisation
     * callback.
     */
    private var card_token: String? = null
    internal lateinit var appState: XciteApp

    /**
     * Created again on every card submit in checkOut_Cardcallback, keyed by the selected method's
     * Authorization value.
     */
    private var mCheckoutAPIClient: CheckoutAPIClient? = null

    /**
     * Copied from the checkout data in processCartData and indexed by adapter position in
     * onPaymentMethodSelection.
     */
    private var payment_methods: List<PaymentMethodDto>? = null

    /**
     * Passed by reference to the pick-up adapter created in onViewCreated, so the adapter and this
     * field share one list.
     */
    private val pickUpList: ArrayList<PickUpType> = ArrayList<PickUpType>()
    private lateinit var pickUpAdapter: OldPickUpAdapter

    private var digitalProducts: ArrayList<String> = ArrayList<String>()
    /**
     * Created again each time successViewModel.orderItems emits a non-empty list.
     */
    lateinit var digitalProductCouponAdapter: OrderSuccessDigitalProductsAdapter
    /**
     * Cancelled in onStop when it is still active.
     */
    private var digital_product_call_started: Job? = null
    /**
     * Fragment-scoped view models. viewModel and oldCartViewModel both feed processCartData,
     * deliveryViewModel holds the delivery groups and time slots, and successViewModel supplies
     * the ordered items after an order is placed.
     */
    val viewModel by viewModels<CheckoutDeliverySummaryViewModel>()
    val oldCartViewModel by viewModels<OldCartViewModel>()
    val successViewModel by viewModels<SuccessViewModel>()
    val deliveryViewModel by viewModels<CheckoutDeliveryGroupsViewModel>()
    /**
     * One instance is shared by the three loading observers and by showProgressBar. It is created
     * on first show and reused, so a false from any source dismisses it even while another source
     * still reports loading.
     */
    var loadingDialog: LoadingDialog? = null

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    /**
     * These three are filled together from the stored user session in onViewCreated and stay null
     * when no session is stored.
     */
    var customerId: String? = null
    var customerModel: CustomerDto? = null
    var customerToken: String? = null

    /**
     * Set to true when the bank-promo response reports a successful coupon together with a
     * message.
     */
    var isBankPromoApplied: Boolean = false
    /**
     * Taken from the first flagged entry in processCartData, or from the selection sheet. While it
     * is null, Pay opens the selection sheet instead of starting the payment flow.
     */
    var selectedPaymentMethod: PaymentMethodDto? = null
    /**
     * Position last reported by the payment method adapter through onPaymentMethodSelection.
     */
    var selectedPaymentPos: Int? = null;
    /**
     * Latest checkout snapshot. processCartData overwrites it, and the terms checkbox handler
     * replaces it with deliveryViewModel.checkoutData whenever that is non-null.
     */
    var checkoutData: CheckoutDto? = null
    /**
     * Set when Apply is tapped with a non-empty code.
     */
    private var showCouponToast: Boolean = false

    /**
     * Receives posts from onPaymentMethodSelection. It is read only for logging, in the selection
     * sheet callback.
     */
    private val selected_payment_method_name: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val binding get() = _binding!!
    /**
     * Chosen in onViewCreated from the saved store: the KSA key for the KSA store, the KW key for
     * any other value.
     */
    var checkoutDotComKey: String = ""

    /**
     * The lookup of the bottom navigation waits for the activity's ON_CREATE event. If the
     * activity has already been created, the lifecycle registry still replays ON_CREATE to a newly
     * added observer, so navView is set in both cases. The observer removes itself after the first
     * event.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    navView = requireActivity().findViewById(R.id.nav_view)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Inflates the binding and keeps it for the lifetime of the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = OrderSummaryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs on every resume. With no pending orderId it reloads the checkout data. With one, it
     * switches to the confirmation view, clears the cart state, requests the ordered items and
     * then nulls orderId, so the next resume loads normally.
     */
    override fun onResume() {
        super.onResume()
        appState = requireContext().applicationContext as XciteApp
        lifecycleScope.launch {
            if (appState.orderId == null) {
                // The result comes back through oldCartViewModel.checkoutInfo, which
                // observeViewModel routes into processCartData.
                oldCartViewModel.getCheckoutData(requireContext())
            } else {
                // Clears the stored quantity and quote id so later reads find no cart. getQty then
                // refreshes the activity's count, and the badge is removed.
                dataStoreRepository.clearQty()
                dataStoreRepository.clearQuoteId()
                (activity as MainActivity).getQty()
                navView.removeBadge(R.id.navigation_cart)

                // Swaps the visible containers: the confirmation view is shown and the summary is
                // hidden.
                binding.orderConfirmContainer.visibility = View.VISIBLE
                binding.summaryContainer.visibility = View.GONE
                (activity as AppCompatActivity).apply {
                    // Shows the logo in place of the up arrow in the action bar. Each call asserts
                    // that the activity has a support action bar.
                    supportActionBar!!.setDisplayUseLogoEnabled(true)
                    supportActionBar!!.setLogo(R.drawable.ic_logo)
                    supportActionBar!!.setDisplayShowHomeEnabled(false)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                }
                // The order id goes into the localized confirmation message as its argument.
                binding.orderPlacesDesc.text =
                    appState.getLocale(getString(R.string.checkout_order_confirmation_order_message),appState.orderId)
                // Must run before orderId is cleared on the next line. Items received here reach
                // the orderItems observer, which shows or hides the digital product list.
                successViewModel.orderSuccess(requireContext(), appState.orderId.toString())
                appState.orderId = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here as well because onViewCreated runs before the first onResume.
        appState = requireContext().applicationContext as XciteApp

        val storeprefernce = appState.savedStore
        // Any store value other than KSA falls back to the KW key.
        checkoutDotComKey = when (storeprefernce) {
            appState.COUNTRY_KSA -> appState.CHEKOUT_PUB_KEY_KSA_MAGENTO
            else -> appState.CHEKOUT_PUB_KEY_KW_MAGENTO
        }
        binding.orderDigitalTitle.visibility = View.GONE
        // Each label below is the localized text of its string resource, resolved through
        // appState.getLocale with no argument.
        binding.mainTitle.setText(appState.getLocale(getString(R.string.checkout_review_order_heading),null))
        binding.summaryTitle.setText(appState.getLocale(getString(R.string.cart_checkout_summary_label),null))
        binding.shippingTitle.setText(appState.getLocale(getString(R.string.cart_checkout_shippingAddress_label),null))
        binding.tvShippingChange.setText(appState.getLocale(getString(R.string.checkout_summary_address_button_change),null))
        binding.billingTitle.setText(appState.getLocale(getString(R.string.cart_checkout_billingAddress_label),null))
        binding.tvBillingChange.setText(appState.getLocale(getString(R.string.checkout_summary_address_button_change),null))
        binding.pickUpInShoreTitle.setText(appState.getLocale(getString(R.string.cart_checkout_clickAndCollectAddress_label),null))
        binding.paymentTitle.setText(appState.getLocale(getString(R.string.checkout_payment_segment_label),null))
        binding.tvPaymentChange.setText(appState.getLocale(getString(R.string.checkout_summary_payment_button_change),null))
        binding.addDiscountTitle.setText(appState.getLocale(getString(R.string.checkout_order_discount_add_discount_label),null))
        binding.fieldAddCoupon.setText(appState.getLocale(getString(R.string.checkout_order_discount_type_your_code_label),null))
        binding.itemCode.hint = appState.getLocale(getString(R.string.checkout_order_discount_placeholder_label),null)
        binding.itemCodeApply.setText(appState.getLocale(getString(R.string.checkout_order_discount_apply_label),null))
        binding.itemCodeError.setText(appState.getLocale(getString(R.string.discount_invalid_promocode_message),null))
        binding.subTotal.setText(appState.getLocale(getString(R.string.cart_checkout_subtotal_label),null))
        binding.codTitle.setText(appState.getLocale(getString(R.string.cart_checkout_cash_on_delivery_label),null))
        binding.deliveryTitle2.setText(appState.getLocale(getString(R.string.cart_checkout_delivery_label),null))
        binding.shippingHandlingTitle.setText(appState.getLocale(getString(R.string.cart_checkout_shipping_and_handling_label),null))
        binding.installTitle.setText(appState.getLocale(getString(R.string.cart_checkout_installation_label),null))
        binding.couponDisTt.setText(appState.getLocale(getString(R.string.cart_checkout_discount_label),null))
        binding.taxTt.setText(appState.getLocale(getString(R.string.checkout_shipping_taxes_label),null))
        binding.totalTt.setText(appState.getLocale(getString(R.string.cart_checkout_totalPrice_label),null))
        // Joins the terms message and the terms label with a space. setMessageWithClickableLink at
        // the end of this method later works on the same view.
        binding.orderConfirmText.text = appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_message),null)+ " "+appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_label),null)
        binding.btnPay.text = appState.getLocale(getString(R.string.checkout_summary_payment_button_pay),null)
        binding.orderPlacedTitle.text = appState.getLocale(getString(R.string.checkout_order_confirmation_orderplaced),null)
        binding.orderDigitalTitle.text = appState.getLocale(getString(R.string.checkout_order_confirmation_digital_prod_title),null)
        // Hides the payment row until a payment method is known. The selection sheet callback
        // shows it again.
        binding.llPayment.visibility = if (selectedPaymentMethod == null) View.GONE else View.VISIBLE

        val args: OldOrderSummaryFragmentArgs by navArgs()
        // A null or empty argument leaves card_token unchanged.
        if (!args.checkoutComCardToken.isNullOrEmpty()) {
            card_token = args.checkoutComCardToken
        }

        // These reads run asynchronously, so a click right after view creation can still see null
        // customer fields, a null quoteId or an empty currency.
        lifecycleScope.launch {
            val user = dataStoreRepository.getUserSession()
            user?.let {
                // The non-null assertions make a stored session without a customer id or token
                // throw here.
                customerId = user.customerId!!
                customerToken = user.customerToken!!
                customerModel = user
            }
            quoteId = dataStoreRepository.getQuoteId()
            val configs = dataStoreRepository.getConfigs()
            // A stored config without a currency also falls back to "KWT".
            currency = configs?.currency ?: "KWT"
        }

        // The pick-up list, the cart messages and the payment methods each get their own adapter.
        // The payment adapter reports clicks to this fragment.
        pickUpAdapter = OldPickUpAdapter(requireContext(), pickUpList)
        binding.recyclerPickUp.adapter = pickUpAdapter
        cartMessageAdapter = CartMessageAdapter(requireContext(), appState)
        binding.recyclerViewErrors.adapter = cartMessageAdapter
        paymentMethodAdapter = PaymentMethodAdapter(
            requireContext(),
            this, appState
        )

        // Registers the checkout, loading, delivery and slot observers before the bank-promo
        // observer below.
        observeViewModel()
        // Each response replaces the price list. Then it either shows the coupon message and marks
        // the promo as applied, or goes on to payment.
        viewModel.bankPromoRes.observe(viewLifecycleOwner) { response ->

            binding.priceView.adapter = PriceAdapter(
                requireContext(),
                response?.pricesInfo
            )

            // A response with couponCodeStatus true and a message only shows a toast. A false
            // status, an empty message or a null response all take the payment branch.
            when {
                (response?.couponCodeStatus == true && !response.cartMessage.isNullOrEmpty()) -> {

                    Toast.makeText(requireContext(), response.cartMessage, Toast.LENGTH_SHORT).show()
                    isBankPromoApplied = true

                }

                else -> {
                    // Waits one second before launching the payment
                    runBlocking {
                        delay(1000)
                    }
                    // The request reads selectedPaymentMethod and the token on appState, so the
                    // selection sheet and the card form must have set both before this point.
                    callPaymentCheckoutDotCom()
                }
            }
        }

        // Recomputes the Pay state on every tap. Pay is enabled only when the box is checked,
        // appState.oldCartData has no messages and every delivery choice is made.
        binding.orderConfirmCheckbox.setOnClickListener {
            val hasMessages = appState.oldCartData?.messages.isNullOrEmpty().not()
            // The delivery view model's copy wins when present, because option changes made there
            // may be newer than the loaded snapshot.
            checkoutData = deliveryViewModel.checkoutData ?: checkoutData
            // With groups, every group needs at least one checked option: groups A (checked) and B
            // (none checked) give false. Without groups but with cart items, any checked
            // additional delivery is enough. With neither, the result is false.
            val allDelivery = if (checkoutData?.deliveryGroups.isNullOrEmpty().not()) {
                checkoutData?.deliveryGroups?.all { dto ->
                    dto.deliveryOptions?.any { option ->
                        option.isChecked == true
                    } == true
                } == true
            } else if (checkoutData?.cartItemsInfo.isNullOrEmpty().not()) {
                checkoutData?.additionalDelivery?.any { option ->
                    option.isChecked == true
                } == true
            } else {
                false
            }
            // All three conditions must hold. For example, a checked box with one cart message
            // still leaves Pay disabled and grey.
            if (binding.orderConfirmCheckbox.isChecked && !hasMessages && allDelivery) {
                binding.btnPay.isEnabled = true
                binding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_blue_primary_900
                    )
                )
            } else {
                binding.btnPay.isEnabled = false
                binding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.grey_300
                    )
                )
            }
        }

        // Toggles between the collapsed "add" row and the code entry row. Rotation 45 marks the
        // open state, and closing clears the typed code and its error.
        binding.showHideDiscountCodeBtn.setOnClickListener {
            if (binding.layoutApplyCoupon.isVisible) {
                binding.showHideDiscountCodeBtn.rotation = 0f
                binding.layoutApplyCoupon.visibility = View.GONE
                binding.layoutAddCoupon.visibility = View.VISIBLE
                binding.itemCode.text.clear()
                binding.itemCodeError.visibility = View.GONE
            } else {
                binding.showHideDiscountCodeBtn.rotation = 45f
                binding.layoutAddCoupon.visibility = View.GONE
                binding.layoutApplyCoupon.visibility = View.VISIBLE
            }
        }

        // A non-empty code sets showCouponToast. An empty field leaves it unchanged.
        binding.itemCodeApply.setOnClickListener {
            if (binding.itemCode.text!!.length > 0) {
                showCouponToast = true
            }
        }

        binding.btnRemoveCoupon.setOnClickListener {
        }

        // A non-empty list shows the digital product title and list with a new adapter. An empty
        // list hides both.
        successViewModel.orderItems.observe(viewLifecycleOwner) { orderItemList ->
            if (orderItemList.any()) {
                binding.orderDigitalTitle.visibility = View.VISIBLE
                binding.digitalProductSuccessView.visibility = View.VISIBLE
                digitalProductCouponAdapter = OrderSuccessDigitalProductsAdapter(
                    requireActivity(),
                    orderItemList.toMutableList()
                )
                binding.digitalProductSuccessView.adapter = digitalProductCouponAdapter
            } else {
                binding.orderDigitalTitle.visibility = View.GONE
                binding.digitalProductSuccessView.visibility = View.GONE
            }
        }

        // Pay only does something when it is enabled, which the checkbox, delivery-group and
        // card-form handlers control.
        binding.btnPay.setOnClickListener {
            Timber.tag("btnpay").d("payclick")

            // With no method chosen, Pay opens the selection sheet instead of paying.
            if (selectedPaymentMethod == null) {
                go_to_payment_selection()
            } else {
                // startPaymentFlow runs in the view's lifecycle coroutine scope.
                lifecycleScope.launch { startPaymentFlow() }

            }
        }

        // Sets flags on appState that the cart destination reads, then navigates there. The
        // billing handler below differs only in OPEN_ADDRESS_TYPE_KEY.
        binding.tvShippingChange.setOnClickListener {
            val action = findNavController()
            appState.CHANGE_REQ_FROM_ORDER_SUMMARY = true
            appState.GO_TO_CLICK_KEY = appState.GO_TO_CLICK_VALUE_CHECKOUT
            appState.OPEN_ADDRESS_TYPE_KEY = appState.OPEN_ADDRESS_TYPE_VALUE_SHIPPING
            action.navigate(R.id.navigation_cart)

        }
        binding.tvBillingChange.setOnClickListener {
            val action = findNavController()
            appState.CHANGE_REQ_FROM_ORDER_SUMMARY = true
            appState.GO_TO_CLICK_KEY = appState.GO_TO_CLICK_VALUE_CHECKOUT
            appState.OPEN_ADDRESS_TYPE_KEY = appState.OPEN_ADDRESS_TYPE_VALUE_BILLING
            action.navigate(R.id.navigation_cart)
        }
        // Reopens the same selection sheet that Pay uses when no method is chosen.
        binding.tvPaymentChange.setOnClickListener {
            go_to_payment_selection()

        }
        // Goes back to the cart without setting any appState flags.
        binding.tvPickUpChange.setOnClickListener {
            val action = findNavController()
            action.navigate(R.id.navigation_cart)
        }

        // Makes the terms label inside orderConfirmText clickable. The click opens the web
        // fragment at apiBaseURL plus the terms path, with "false" as its second argument.
        with(appState) {
            setMessageWithClickableLink(
                binding.orderConfirmText,
                requireContext(),
                "checkout_summary_terms_and_condition_message",
                "checkout_summary_terms_and_condition_label",
                null,
                null
            ) {
                val action =
                    OldOrderSummaryFragmentDirections.actionSummaryFragmentToWebFragment(
                        appState.apiBaseURL + "terms-and-conditions", "false"
                    )
                findNavController().navigate(action)
            }
        }
    }

     /**
      * Both checkout sources feed processCartData, so whichever emits last sets checkoutData and
      * the screen.
      */
     private fun observeViewModel() {
        oldCartViewModel.checkoutInfo.observe(viewLifecycleOwner) { checkoutDto ->
            processCartData(checkoutDto)
        }
        viewModel.checkoutInfo.observe(viewLifecycleOwner) { checkoutDto ->
            processCartData(checkoutDto)
        }

        // All three loading sources drive the one shared dialog. A false from any of them
        // dismisses it.
        oldCartViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    if (loadingDialog == null)
                        loadingDialog = LoadingDialog(requireContext())
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }

        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                if (loadingDialog == null)
                    loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        deliveryViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    if (loadingDialog == null)
                        loadingDialog = LoadingDialog(requireContext())
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }

            }

        // deliveryGroupsAdapter is lateinit and set in initDeliveryGroupsRecycler, so
        // processCartData must have seen delivery groups before this observer gets a non-null
        // list.
        deliveryViewModel.deliveryGroups.observe(viewLifecycleOwner) { deliveryGroups ->
            if (deliveryGroups != null) {
                deliveryGroupsAdapter.setData(deliveryGroups)
                // Same every-group rule as the checkbox handler, without the cart-message check. A
                // null list leaves the adapter and Pay unchanged.
                val allDelivery = deliveryGroups.all { dto ->
                    dto.deliveryOptions?.any { option ->
                        option.isChecked == true
                    } == true
                }
                if (allDelivery && binding.orderConfirmCheckbox.isChecked) {
                    binding.btnPay.isEnabled = allDelivery
                    binding.btnPay.setBackgroundColor(
                        requireContext().resources.getColor(R.color.primary_blue_primary_900)
                    )
                } else {
                    binding.btnPay.isEnabled = false
                    binding.btnPay.setBackgroundColor(
                        requireContext().resources.getColor(R.color.grey_300)
                    )
                }
            }
        }

        // Opens the date dialog only when the response has both header info and data. The choice
        // comes back through the callback built around this fragment.
        deliveryViewModel.slots.observe(viewLifecycleOwner) {
            if (it != null && it.headerInfo != null && it.data != null) {
                DeliveryDateSelectionDialog(
                    requireContext(),
                    deliveryViewModel.deliveryGroupId,
                    it,
                    OldOrderSummaryScheduledDeliveryCallback(this)
                ).show()
            }

        }

    }

    /**
     * Rebuilds the delivery group list and sets Pay from it. Pay is enabled only when delivery is
     * settled and the terms box is checked.
     */
    private fun initDeliveryGroupsRecycler() {
        // The progress dialog is shown and dismissed within this same synchronous call.
        showProgressBar(true)
        binding.mainTitle.setText(appState.getLocale(getString(R.string.checkout_review_order_heading),null))
        val deliveryGroups = checkoutData?.deliveryGroups
        if (!deliveryGroups.isNullOrEmpty()) {
            // If no group carries options, delivery counts as settled. If any group does, every
            // group needs a checked option, so a group with null options then makes it false:
            // [options with none checked, null] gives false, [null, null] gives true.
            val allDelivery = if (deliveryGroups.any { it.deliveryOptions != null }) {
                deliveryGroups.all { dto ->
                    dto.deliveryOptions?.any { option ->
                        option.isChecked == true
                    } == true
                }
            } else true
            if (allDelivery && binding.orderConfirmCheckbox.isChecked) {
                // allDelivery is true inside this branch, so Pay is enabled.
                binding.btnPay.isEnabled = allDelivery
                binding.btnPay.setBackgroundColor(
                    requireContext().resources.getColor(R.color.primary_blue_primary_900)
                )
            } else {
                binding.btnPay.isEnabled = false
                binding.btnPay.setBackgroundColor(
                    requireContext().resources.getColor(R.color.grey_300)
                )
            }

            // Appends without clearing first, so each rebuild adds one more LmdRequestModel per
            // group with options. Each such group must have a non-null groupId.
            deliveryGroups.forEach { dto ->
                if (dto.deliveryOptions != null) {
                    deliveryViewModel.mLMDItemList.add(
                        LmdRequestModel(
                            dto.groupId!!
                        )
                    )
                }
            }
            // The first callback fires on an option tap and only asks for an update when that
            // option is not already checked; isChecked must be non-null. The second callback asks
            // for time slots, which arrive through the slots observer and open the date dialog.
            deliveryGroupsAdapter = DeliveryGroupsAdapter(requireContext(), deliveryGroups, { position,deliveryItem ->
                if (!deliveryItem.isChecked!!) {
                    deliveryViewModel.updateLmdDeliveryOption(position,deliveryItem)
                }
            }, { position, deliveryItem ->
                deliveryViewModel.getSlotsFromFaraye(position,deliveryItem)
            })
            // A new adapter and layout manager are attached on every rebuild.
            binding.rvDeliveryGroups.adapter = deliveryGroupsAdapter
            binding.rvDeliveryGroups.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        showProgressBar(false)
    }

    /**
     * Uses the same shared dialog instance as the loading observers.
     */
    private fun showProgressBar(loading: Boolean) {
        if (loading) {
            if (loadingDialog == null)
                loadingDialog = LoadingDialog(requireContext())
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Builds the place-order request from the selected method's key, the saved-card or new-card
     * fields, the first customer address and the session fields, then hands it to PaymentActivity
     * as a Parcelable extra.
     */
    fun callPaymentCheckoutDotCom() {
        val additionalMap: MutableMap<String, String> = mutableMapOf()

        // A null is_saved_card, or a null selected method, takes the new-card branch.
        when (selectedPaymentMethod?.additionalData?.is_saved_card) {
            true -> {
                // Saved card: the method key, the stored card reference and appState.cvv. Each
                // non-null assertion throws if its value is missing.
                additionalMap["method"] = selectedPaymentMethod?.key!!

                additionalMap["customer_card"] =
                    selectedPaymentMethod?.additionalData?.customer_card!!
                additionalMap["cc_id"] = appState.cvv!!

            }

            else -> {

                additionalMap["method"] = selectedPaymentMethod?.key!!
                // New card: the bin, last four digits and token all come from appState.getToken(),
                // which a successful tokenisation has stored. A missing token throws.
                additionalMap["cko_card_bin"] = appState.getToken()?.bin!!

                additionalMap["customer_card"] =
                    selectedPaymentMethod?.additionalData?.customer_card!!
                additionalMap["cko_card_last4"] = appState.getToken()?.last4!!
                additionalMap["cko_card_token"] = appState.getToken()?.token!!
                additionalMap["save_card_check"] = "1"

            }
        }
        // Billing and shipping both use the first customer address. The get(0) call needs a
        // non-empty address list.
        val billingAddress = checkoutData?.customerAddressList?.get(0)?.addressId
        val method = selectedPaymentMethod?.key
        val shippingAddress = checkoutData?.customerAddressList?.get(0)?.addressId
        // The arguments are positional, so their order must match the request model's constructor.
        val payment = PlaceOrderWithWebviewRequestModel(
            "2.0",
            appState.storeId,
            quoteId,
            customerId,
            customerToken,
            "android",
            "1.0.0",
            "9.0",
            billingAddress,
            shippingAddress,
            method,
            "1",
            "0",
            "APP_SECRET_PLACEHOLDER",
            "1",
            additionalMap
        )
        val intent = Intent(requireActivity(), PaymentActivity::class.java)
        // The cast requires the request model to implement Parcelable.
        intent.putExtra("payment", payment as Parcelable)
        startActivity(intent)
    }

    /**
     * Null data shows the confirmation container and hides the summary. Otherwise it refreshes
     * every summary section from the data.
     */
    private fun processCartData(checkoutDto: CheckoutDto?) {
        checkoutData = checkoutDto
        if (checkoutDto != null) {
            binding.summaryContainer.visibility = View.VISIBLE
            // A missing list or selection flag counts as not selected. When several entries are
            // selected, the first one in list order wins.
            selectedPaymentMethod = if (checkoutData?.paymentMethod?.any { it?.isSelected == true } == true) {
                checkoutData?.paymentMethod?.first { it?.isSelected == true }
            } else null

            // Delivery groups replace the three fixed delivery layouts. Without groups, the fixed
            // layouts are shown.
            if (checkoutData?.deliveryGroups != null) {
                initDeliveryGroupsRecycler()
                binding.rvDeliveryGroups.visibility = View.VISIBLE
                binding.deliveryLayout1.visibility = View.GONE
                binding.deliveryLayout2.visibility = View.GONE
                binding.deliveryLayout3.visibility = View.GONE
            } else {
                binding.rvDeliveryGroups.visibility = View.GONE
                binding.deliveryLayout1.visibility = View.VISIBLE
                binding.deliveryLayout2.visibility = View.VISIBLE
                binding.deliveryLayout3.visibility = View.VISIBLE
            }

            binding.tvPaymentDetails.text = selectedPaymentMethod?.title
            // Shipping and billing both show the first customer address.
            binding.tvShippingDetails.text = checkoutData?.customerAddressList?.get(0)?.addressInfo
            binding.tvBillingDetails.text = checkoutData?.customerAddressList?.get(0)?.addressInfo

            binding.priceView.adapter = PriceAdapter(
                requireContext(),
                checkoutData?.pricesInfo
            )
            // The adapter is null when there are no cart items, which detaches any earlier adapter
            // from recyclerDelivery1.
            val adapter = checkoutData?.cartItemsInfo?.let {
                ProductCheckoutNonlmdtRecyclerAdapter(
                    requireContext(),
                    it
                )

            }
            // A null method list leaves the adapter's earlier list in place.
            payment_methods = checkoutData?.paymentMethod
            if (payment_methods != null) {
                paymentMethodAdapter.setPaymentMethodList(payment_methods!!)
            }

            // Layouts 2 and 3 are hidden here whichever delivery branch ran above, so without
            // groups only layout 1 stays visible.
            binding.deliveryLayout2.visibility = View.GONE
            binding.deliveryLayout3.visibility = View.GONE

            binding.recyclerDelivery1.adapter = adapter
            binding.recyclerDelivery1.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Tapping a delivery type sends its type to the summary view model. New checkout data
            // then arrives through viewModel.checkoutInfo and runs this method again.
            if (checkoutData?.additionalDelivery != null) {
                val additional_shipping_types = checkoutData?.additionalDelivery!!.toMutableList()
                binding.deliveryTitle1.setText(appState.getLocale(getString(R.string.cart_checkout_delivery_label),null))

                delivery1ShippingAdapter = OldDelivery1ShippingAdapter(requireActivity(),
                    additional_shipping_types
                ) {
                    viewModel.changeAdditionalDeliveryType(it.type.toString())
                }
                binding.recyclerDelivery1Shipping.adapter = delivery1ShippingAdapter
            } else {
                binding.recyclerDelivery1Shipping.visibility = View.GONE
            }
        } else {
            binding.orderConfirmContainer.visibility = View.VISIBLE
            binding.summaryContainer.visibility = View.GONE
        }
    }


    /**
     * Needs checkoutData to be loaded, because of the assertion on it. The sheet gets two
     * callbacks: the first logs the payment-info analytics event and the second stores the chosen
     * method.
     */
    private fun go_to_payment_selection() {

        dialog = PaymentMethodSelectionDialog(
            requireContext(),
            checkoutData!!.paymentMethod,
            { paymentMedhod ->
                val productList = arrayListOf<CheckoutData>()
                // Cart items take precedence. Only when they are null are the items of all
                // delivery groups collected, group by group, in list order.
                if (checkoutData?.cartItemsInfo != null) {
                    checkoutData?.cartItemsInfo?.forEach { item ->
                        productList.add(
                            CheckoutData(
                                item.productId,
                                item.sku,
                                item.name, item.imageUrl,
                                item.qty, item.priceDouble
                            )
                        )
                    }
                } else if (checkoutData?.deliveryGroups != null) {
                    checkoutData?.deliveryGroups!!.forEach { dto ->
                        dto.itemsInfo?.forEach { item ->
                            productList.add(
                                CheckoutData(
                                    item.productId,
                                    item.sku,
                                    item.name, item.imageUrl,
                                    item.qty, item.priceDouble
                                )
                            )
                        }
                    }
                }
                // customerModel is asserted non-null, so this throws when no session was loaded.
                analyticsManager.logMagentoAddPaymentInfoEvent(
                    requireContext(),
                    paymentMedhod.type,
                    customerId.toString(),
                    customerModel!!,
                    checkoutData?.totalDouble,
                    currency,
                    productList,
                    appState
                )
            },

            { data ->
                selectedPaymentMethod = data
                // Shows the payment row and its title for the method just chosen.
                binding.llPayment.visibility =
                    if (selectedPaymentMethod == null) View.GONE else View.VISIBLE
                binding.tvPaymentDetails.text = data.title

                // Marks the selection step as complete on appState.
                appState.SHOW_DIALOG_LEVEL = DIALOG_LEVEL_ALL_DONE
                Timber.tag("payment").d(selected_payment_method_name.value.toString())
                // A blank key leaves the title as set above. The key compared here opens the card
                // form, and any other key only shows its title.
                if (!data.key.isNullOrEmpty()) {
                    if (data.key != "checkoutcomcards") {
                        binding.tvPaymentDetails.text = data.title
                    } else {
                        show_card_details(data.key)
                    }
                }
                // Closes the selection sheet. The card form is a separate dialog and stays open.
                dialog.dismiss()
            })
        dialog.behavior.isDraggable
        dialog.dismissWithAnimation
        dialog.show()
    }


    /**
     * Builds the card entry sheet. Four validity flags, checked again after each change, decide
     * whether the confirm button is enabled, and confirming starts tokenisation.
     */
    private fun show_card_details(paymentMethod: String?) {
        val dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        dialog.setContentView(R.layout.bottomsheet_checkout_com)
        dialog.setCanceledOnTouchOutside(false)
        // The sheet cannot be dragged or cancelled by an outside touch, so it closes only through
        // the close button or a successful token.
        dialog.behavior.isDraggable = false
        dialog.dismissWithAnimation

        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the full display height makes the sheet open at its full
            // content height.
            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        }

        val dialogCancelBtn: ImageView? = dialog.findViewById(R.id.close_dialog)

        val dialogConfirmBtn: Button? = dialog.findViewById(R.id.btn_confirm_payment_details)
        dialogConfirmBtn?.text = appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_button_label),null)
        // The local state below is captured by the listeners and lasts as long as this dialog.
        var expiry_month = ""
        var expiry_year = ""
        var isDetailsFilled = false
        var isCardNoValid = false
        var isCardCvvValid = false
        var isExpiry_date_valid = false
        var isName_on_card_valid = false
        val dialogTitle: TextView = dialog.findViewById(R.id.title)!!
        dialogTitle.setText(appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_heading),null))
        val card_number: EditText? = dialog.findViewById(R.id.edt_card_number)
        card_number?.setHint(appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),null))
        val labelCard_number: TextView? = dialog.findViewById(R.id.tv_card_number)
        labelCard_number?.setText(appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),null))

        val expiry_date: TextView? = dialog.findViewById(R.id.edt_expiry_date)
        expiry_date?.setHint(
           appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),null) + "/" + appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),null)
        )
        val labelExpiry_date: TextView? = dialog.findViewById(R.id.tv_expiry_date)
        labelExpiry_date?.setText(
            appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),null) + "/" + appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),null)
        )
        val card_cvv: EditText? = dialog.findViewById(R.id.edt_cvv)
        card_cvv?.hint = appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder),null)
        val labelCard_cvv: TextView? = dialog.findViewById(R.id.tv_cvv)
        labelCard_cvv?.setText(appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder),null))

        val name_on_card: EditText? = dialog.findViewById(R.id.edt_name_on_card)
        name_on_card?.hint =
            appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),null)
        val labelName_on_card: TextView? = dialog.findViewById(R.id.tv_name_on_card)
        labelName_on_card?.setText(
            appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),null)
        )
        // Starts as CardUtils.Cards.DEFAULT and follows the typed card number.
        var curr_card_type = CardUtils.Cards.DEFAULT
        var flag_text_changed_card_number = false
        var isFiledEdited_cvv = false
        var isFiledEdited_card_number = false
        var numeric_card_number: String? = null
        // The field error is set only after the field has gained and then lost focus. The text
        // watcher checks live.
        card_number?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) isFiledEdited_card_number = true
            else {
                // The blur check only sets an error when the number is invalid. A valid number on
                // blur leaves isCardNoValid as the text watcher set it.
                if (isFiledEdited_card_number) {
                    //check card
                    if (!CardUtils.isValidCard(card_number.text.toString())) {
                        isCardNoValid = false
                        //set error
                        if (card_number.text.isEmpty()) card_number.error =
                            "Enter Card Number!" else card_number.error = "Invalid Card Number"
                    }
                    flag_text_changed_card_number = true
                }
            }
        }

        card_number?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Strips whitespace: "1234 5678" becomes "12345678". The stripped number sets
                // curr_card_type, which the CVV check uses.
                numeric_card_number = card_number.text.filterNot { char -> char.isWhitespace() }.toString()

                // Any non-empty input is checked, and the card type it implies is kept for the CVV
                // check. An empty field hides the label.
                curr_card_type = CardUtils.getType(numeric_card_number!!)
                if (numeric_card_number!!.isNotEmpty()) {
                    if (CardUtils.isValidCard(card_number.text.toString())) {
                        isCardNoValid = true
                        labelCard_number?.visibility = View.VISIBLE
                    } else {
                        isCardNoValid = false
                        labelCard_number?.visibility = View.INVISIBLE
                        labelCard_number?.error = "Invalid Card Number"
                    }
                } else if (numeric_card_number!!.isEmpty()) {
                    labelCard_number?.visibility = View.INVISIBLE
                }

                //process button
                if (isCardNoValid && isCardCvvValid && isExpiry_date_valid && isName_on_card_valid) {
                    isDetailsFilled = true
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.primary_blue_primary_900
                        )
                    )
                } else {
                    isDetailsFilled = false
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.grey_300
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Start at the current month and year and then follow the last pick. The picker receives
        // them as its initial selection.
        var month = 0
        var year = 0

        val c = Calendar.getInstance()
        val y = c[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so January is 0.
        val mo = c[Calendar.MONTH]
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        c.clear()
        // The earliest date the picker allows is day 5 of the current month.
        c.set(y, mo, 5)
        val minDate = c.timeInMillis
        c.clear()
        // The picker allows dates up to ten years ahead
        c.set(y + 10, mo, 5)
        val maxDate = c.timeInMillis
        // date click listener
        expiry_date?.setOnClickListener() { view ->
            if (isFiledEdited_card_number) {
                //check card
                if (!CardUtils.isValidCard(card_number?.text.toString())) {
                    // Tapping the expiry field runs the same card-number check as leaving the
                    // number field.
                    isCardNoValid = false
                    //set error
                    if (card_number?.text?.length == 0) card_number?.error =
                        "Enter Card Number!" else card_number?.error = "Invalid Card Number"
                }
                flag_text_changed_card_number = true
            }

            var newDate: MonthYearPickerDialogFragment? = null
            // Shown with the activity's fragment manager, starting at the current month and year
            // and bounded by minDate and maxDate.
            newDate = MonthYearPickerDialogFragment.getInstance(month, year, minDate, maxDate)
            newDate?.show(requireActivity().supportFragmentManager, null)
            // The callback gives the year first and a zero-based month.
            newDate?.setOnDateSetListener { selectedYear, monthOfYear ->
                year = selectedYear
                month = monthOfYear
                // A year with more than two digits keeps its last two: 2031 becomes "31". A
                // one-digit year leaves expiry_year unchanged.
                if (selectedYear.toString().length > 2) {
                    expiry_year =
                        selectedYear.toString().substring(selectedYear.toString().length - 2, selectedYear.toString().length)
                } else if (selectedYear.toString().length == 2) {
                    expiry_year = selectedYear.toString()
                }

                // The zero-based month is shifted and padded: 0 becomes "01", 8 becomes "09", 10
                // becomes "11".
                if ((monthOfYear + 1).toString().length == 1) {
                    expiry_month = "0" + (monthOfYear + 1)
                } else if ((monthOfYear + 1).toString().length == 2) {
                    expiry_month = (monthOfYear + 1).toString()
                } else {

                    expiry_month = (monthOfYear + 1).toString().substring(
                        (monthOfYear + 1).toString().length - 2,
                        (monthOfYear + 1).toString().length
                    )
                }

                // The date counts as valid only when both parts have exactly two characters.
                if ((expiry_month.length == 2) && (expiry_year.length == 2)) { // valid date

                    isExpiry_date_valid = true
                    labelExpiry_date?.visibility = View.VISIBLE
                } else {
                    isExpiry_date_valid = false
                    labelExpiry_date?.visibility = View.INVISIBLE
                    labelExpiry_date?.error = "Invalid Card Number"
                }
                // Displays the date as MM/YY, for example "09/31".
                expiry_date.text = expiry_month + "/" + expiry_year
                // Same four-flag rule as the text watchers, but it sets the background color
                // instead of the tint.
                if (isCardNoValid && isCardCvvValid && isExpiry_date_valid && isName_on_card_valid) {
                    isDetailsFilled = true
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.primary_blue_primary_900
                        )
                    )
                } else {
                    isDetailsFilled = false
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.grey_300
                        )
                    )
                }
            }
        }

        //CVV TextView
        var isFiledEdited_cvv1 = false
        card_cvv?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) isFiledEdited_cvv1 = true
            else {
                // As with the number, the CVV field error is set after the first focus loss.
                if (isFiledEdited_cvv1) {
                    //check cvv
                    if (!CardUtils.isValidCvv(card_cvv.text.toString(), curr_card_type)) {
                        isCardCvvValid = false
                        //set error
                        if (card_cvv.text.isEmpty()) card_cvv.error =
                            "Enter Card CVV!" else card_cvv.error = "Invalid CVV"
                    }
                    isFiledEdited_cvv = true
                }
            }
        }
        card_cvv?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Checked against curr_card_type from the number watcher, so a CVV typed before
                // any number is checked against DEFAULT.
                val cvv_number = card_cvv.text.toString()
                // Any non-empty CVV is checked live against the current card type.
                if (cvv_number.isNotEmpty()) {
                    if (CardUtils.isValidCvv(cvv_number, curr_card_type)) {
                        isCardCvvValid = true
                        labelCard_cvv?.visibility = View.VISIBLE
                    } else {
                        isCardCvvValid = false
                        labelCard_cvv?.visibility = View.INVISIBLE
                        labelCard_cvv?.error = "Invalid CVV"
                    }
                } else if (cvv_number.isEmpty()) {
                    labelCard_cvv?.visibility = View.INVISIBLE
                }

                if (isCardNoValid && isCardCvvValid && isExpiry_date_valid && isName_on_card_valid) {
                    isDetailsFilled = true
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.primary_blue_primary_900
                        )
                    )
                } else {
                    isDetailsFilled = false
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.grey_300
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //Name on the card
        name_on_card?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // At least two characters count as a valid name: "A" is invalid, "Al" is valid.
                if (name_on_card.length() > 1) {
                    isName_on_card_valid = true
                    labelName_on_card?.visibility = View.VISIBLE
                } else {
                    isName_on_card_valid = false
                    labelName_on_card?.visibility = View.INVISIBLE
                    labelName_on_card?.error = "Invalid Name on the Card"
                }

                if (isCardNoValid && isCardCvvValid && isExpiry_date_valid && isName_on_card_valid) {
                    isDetailsFilled = true
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.primary_blue_primary_900
                        )
                    )
                } else {
                    isDetailsFilled = false
                    dialogConfirmBtn?.isEnabled = isDetailsFilled
                    dialogConfirmBtn?.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.grey_300
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Passes the number without whitespace, the two-digit month and year, and the raw CVV and
        // name. With any flag false, it shows a toast instead.
        dialogConfirmBtn?.setOnClickListener {
            if (isDetailsFilled) {
                checkOut_Cardcallback(
                    dialog, paymentMethod,
                    card_number?.text?.filterNot { char -> char.isWhitespace() }.toString(),
                    expiry_month, expiry_year, card_cvv?.text.toString(), name_on_card?.text.toString()
                )
            } else Toast.makeText(context, "Fields are invalid", Toast.LENGTH_SHORT).show()
        }

        dialogCancelBtn?.setOnClickListener {
            // Closing the form restores Pay from the same conditions the terms checkbox uses.
            if (binding.orderConfirmCheckbox.isChecked) {
                binding.btnPay.isEnabled = true
                binding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.primary_blue_primary_900
                    )
                )
            } else {
                binding.btnPay.isEnabled = false
                binding.btnPay.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.grey_300
                    )
                )
            }
            // callOnClick runs the checkbox listener without toggling the box. That listener then
            // recomputes Pay with the message and delivery rules, replacing the state set just
            // above.
            binding.orderConfirmCheckbox.callOnClick()
            dialog.dismiss()
        }

        // Moves focus to the main title and hides the keyboard using the dialog window's token.
        dialog.setOnDismissListener {
            binding.mainTitle.requestFocus()
            dialog.window?.decorView
            requireActivity().hideKeyboard(dialog.window!!.decorView)
        }

        dialog.show()

    }

    /**
     * Creates the client, registers the callback and asks for a token. On success the token is
     * stored on appState, where callPaymentCheckoutDotCom reads it. Errors only show a toast and
     * keep the sheet open.
     */
    private fun checkOut_Cardcallback(
        dialog: BottomSheetDialog,
        paymentMethod: String?,
        card_no: String,
        exp_month: String,
        exp_year: String,
        card_cvv: String,
        card_name: String
    ) {
        // Logs only the last four digits of the card number.
        Timber.tag("CHECKOUT_CARD_IN").i(card_no.takeLast(4))
        val callback = object : CheckoutAPIClient.OnTokenGenerated {

            override fun onTokenGenerated(cardToken: CardTokenisationResponse) {
                Timber.tag("CHECKOUT_TOKEN2").i("token generated")
                card_token = cardToken.token
                appState.setToken(cardToken)

                // The sheet closes on success only when a method key was passed in, and the
                // selection step is then marked complete.
                if (!paymentMethod.isNullOrEmpty()) {
                    appState.SHOW_DIALOG_LEVEL = DIALOG_LEVEL_ALL_DONE
                    dialog.dismiss()
                }

            }


            override fun onError(error: CardTokenisationFail) {
                // errMsg is empty when errorType is null or empty, so the toast then shows only
                // the generic text.
                val errMsg = if (error.errorType.isNullOrEmpty()) "" else error.errorType

                Timber.tag("CHECKOUT_CARD_ERROR").i(error.errorCodes[0])
                Toast.makeText(
                    requireContext(),
                    getString(R.string.generic_error) + " " + errMsg,
                    Toast.LENGTH_LONG
                ).show()
            }

            // A network failure shows the internet error toast and leaves the sheet open for
            // another try.
            override fun onNetworkError(networkError: NetworkError) {
                Toast.makeText(requireContext(), getString(R.string.internet_error), Toast.LENGTH_LONG).show()
            }
        }

        val BuildConfigBuildTypename = "production"
        // With the value fixed on the line above, this always selects Environment.LIVE.
        val environment =
            if (BuildConfigBuildTypename == "production") Environment.LIVE else Environment.SANDBOX

        mCheckoutAPIClient = CheckoutAPIClient(
            requireContext(),
            selectedPaymentMethod?.additionalData?.Authorization.toString(),
            environment
        )

        // The listener must be registered before generateToken so the result reaches the callback
        // above.
        mCheckoutAPIClient!!.setTokenListener(callback)


        // The card number, name, month, year and CVV are passed by position, in the order the
        // request constructor takes them.
        val cardTokenisationModel = CardTokenisationRequest(card_no, card_name, exp_month, exp_year, card_cvv)
        mCheckoutAPIClient!!.generateToken(cardTokenisationModel)
    }

    /**
     * Stores the tapped position and posts that method's title. postValue delivers it to observers
     * later, on the main thread.
     */
    override fun onPaymentMethodSelection(position: Int) {
        selectedPaymentPos = position;
        Timber.tag("pay").d(payment_methods?.get(position)?.key.toString())

        selected_payment_method_name.postValue(payment_methods?.get(position)?.title)

    }

    /**
     * Disables Pay and turns it grey. The subject id and the order id are only logged.
     */
    override fun onPaymentSuccess(order_id: String) {
        val sub_id = appState.COGNITO_SUB_ID_ONLY_ID
        Timber.i(sub_id.toString())


        Timber.i(order_id)
        binding.btnPay.isEnabled = false
        binding.btnPay.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.grey_300
            )
        )

    }

    /**
     * Only logs the order id, and only when it is non-null.
     */
    override fun onPaymentFailure(order_id: String?) {
        if (order_id != null) {
            Timber.tag("ERROR_TEXT_FAIL").i(order_id)
        }

    }


    /**
     * Context extension declared inside the fragment, so it is usable only from here. It hides the
     * soft keyboard for the window that owns the given view.
     */
    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Cancels the digital-products job when it is still running as the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        if (digital_product_call_started?.isActive == true) {
            digital_product_call_started?.cancel()
        }
    }


}
