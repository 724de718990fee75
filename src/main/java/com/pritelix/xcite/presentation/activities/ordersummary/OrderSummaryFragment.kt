package com.pritelix.xcite.presentation.activities.ordersummary

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Models.BillingModel
import com.checkout.android_sdk.Models.PhoneModel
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
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.CheckOutDotCom.TokenPayload
import com.pritelix.xcite.data.OrderSummary.CODResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardCouponCodeResponse
import com.pritelix.xcite.data.OrderSummary.DigitalCardProductCodePayload
import com.pritelix.xcite.data.OrderSummary.OrderProcessedResponse
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.Cities
import com.pritelix.xcite.data.cart.Group
import com.pritelix.xcite.data.cart.Items
import com.pritelix.xcite.data.cart.Message
import com.pritelix.xcite.data.discountError.DiscountErrorModel
import com.pritelix.xcite.data.cart.PaymentMethod
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.cart.ShippingDetail
import com.pritelix.xcite.data.cart.ShippingMethodBody
import com.pritelix.xcite.data.cart.SlotModel
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.databinding.OrderSummaryFragmentBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.cart.CartMessageAdapter
import com.pritelix.xcite.presentation.activities.cart.DiscountCouponStatus
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import com.pritelix.xcite.presentation.activities.customlibs.WebViewBSFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment(), PaymentMethodAdapterOnClicks, PaymentWebviewCallback,
    OrderSummaryOnClicks,DeliveryAdapterOnClicks {
    /**
     * Set in onCreateView and set back to null in onDestroyView, so a fragment kept on the back
     * stack does not hold on to a destroyed view tree.
     */
    private var _binding: OrderSummaryFragmentBinding? = null
    /**
     * Assigned from the activity's bottom navigation by the lifecycle observer registered in
     * onAttach. processCartData and both order handlers change the cart badge through it, so they
     * depend on that assignment having happened.
     */
    lateinit var navView: BottomNavigationView
    /**
     * Valid only once onCreateView has set _binding; reading it while _binding is null throws
     * NullPointerException.
     *
     * This is valid only between onCreateView and onDestroyView. Outside that window `_binding` is
     * null and `!!` throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created in onViewCreated. The
     * companion helpers reach it through the fragment they are passed.
     */
    lateinit var summaryViewModel: OrderSummaryViewModel
    /**
     * The application object, cast in onViewCreated. It carries store, language, login state, ids
     * and the last loaded cart (oldCartData), which most of the payment branches read.
     */
    lateinit var appState: XciteApp
    /**
     * A new client is made on every card submission in checkOut_Cardcallback, using the public key
     * chosen for the store.
     */
    private var mCheckoutAPIClient: CheckoutAPIClient? = null
    /**
     * Checkout.com card token. It is set either from the navigation argument in onViewCreated or
     * from a successful tokenisation. When it is non-empty, the verification observer pays with it
     * directly instead of opening the card form again.
     */
    private var card_token: String? = null

    /**
     * Shows cart messages, and also the single error message from processSuccess.
     */
    lateinit var cartMessageAdapter: CartMessageAdapter
    lateinit var delivery1ShippingAdapter: Delivery1ShippingAdapter
    lateinit var paymentMethodAdapter: PaymentMethodAdapter
    lateinit var digital_product_coupon_adapter: DigitalProductCodeGenerateAdapter
    /**
     * Job returned by repeatDigitalProductCodeCall. handleDigitalCouponList cancels it once all
     * codes are issued, and onStop cancels it whenever the screen stops.
     */
    var digital_product_call_started: Job? = null

    /**
     * Item ids from the cart's digital-products group, replaced on each render that has such a
     * group. Its size is the number of issued codes the polling waits for.
     */
    private var digitalProducts = ArrayList<String>()
    /**
     * Full digital items handed to DigitalProductCodeGenerateAdapter on the confirmation view.
     * processCartData adds to this list.
     */
    private val digitalProductsAllData = ArrayList<Items>()
    /**
     * The last payment method list received. onPaymentMethodSelection indexes it by adapter
     * position, so its order must match the list the adapter shows.
     */
    private var payment_methods: List<PaymentMethod>? = null

    /**
     * Name of the chosen payment method. It starts non-empty, so before any cart arrives the
     * payment row shows and btnPay carries the pay label. observePaymentMethods then aligns it
     * with the cart, and the confirm button of the payment sheet is enabled or disabled by this
     * value.
     */
    private val selected_payment_method_name: MutableLiveData<String> by lazy {
        MutableLiveData<String>("tabby_installments")
    }
    /**
     * Label written into tvPaymentDetails when the payment sheet is confirmed.
     * onPaymentMethodSelection sets it together with the name.
     */
    private val selected_payment_method_label: MutableLiveData<String> by lazy {
        MutableLiveData<String>("Buy Now Pay Later with Tabby")
    }
    /**
     * Slug of the group or city whose delivery date is being chosen. The slot observer uses it to
     * choose between locking or saving the slot by team and soft-reserving it on the cart.
     */
    private var deliverySlug = ""
    private lateinit var homeDeliveryGroupsAdapter: HomeDeliveryGroupsAdapter
    /**
     * Holds each pickup store once, keyed by id. processCartData rebuilds it from the cart items.
     */
    private val uniqueStoreList = ArrayList<PickupStore>()
    /**
     * Holds one PickUpType per unique store, with the number of cart items collected there.
     * pickUpAdapter shows this same list, which is refilled in place.
     */
    private val pickUpList = ArrayList<PickUpType>()
    private lateinit var pickUpAdapter: PickUpAdapter
    private lateinit var delivery1Adapter: Delivery1Adapter
    /**
     * Ends the loop in repeatDigitalProductCodeCall. handleDigitalCouponList sets it once every
     * digital product has a code with status OK.
     */
    private var isJobComplete = false
    private var isAlreadyOpen = false
    private var showCouponToast = false

    /**
     * Checkout.com public key, chosen per store in onViewCreated and passed to CheckoutAPIClient
     * when a card is tokenised.
     */
    var checkoutDotComKey = ""

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Delivery team of the group whose date is being changed. For logged-in users it is taken from
     * config in onStart. It controls whether the slot dialog opens at all, picks lock versus save
     * for a chosen slot, and is sent with the slot and reserve requests.
     */
    var deliveryTeam = ""
    /**
     * The slot kept after a team lock answered with a delivery model.
     */
    var softReserveSlotData: SoftReserveSlot? = null

    private var coupon_code: String = ""

    private var shipping_address = ArrayList<AddressField>()
    /**
     * Address adapter shared with the address alert. onStart marks the default address in it.
     */
    private val addressAdapter = AddressAdapter()
    /**
     * Set by the two Change buttons. True makes the customerAddresses observer open the address
     * picker. False makes the observer fill the shipping block from the default address.
     */
    var fromBillingAddress: Boolean = false
    /** The fragment an open alert reports back to. */
    private var activeCallback: OrderSummaryFragment? = null

    /**
     * Non-cancelable loading dialog, built in onViewCreated before any observer can show it.
     * showProgressDialogNav shows and hides it, and onDestroyView dismisses it.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Holds the most recent sheet returned by AlertDialogManager. Each new alert replaces the
     * reference.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Province, city and area data passed as they are to the billing address alert in onStart.
     */
    private var parsedProvinces: Provinces? = null
    private var cities= Cities()
    private var areas=Areas()
    private lateinit var billingAddressAdapter: AddressAdapter
    var apply_coupon_percentage=0f

    /**
     * Activity-scoped, so other screens share this instance. Here it receives the delivery-info
     * flag and performs the temp-cart removal.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Defers the navView lookup to the activity's ON_CREATE event. An observer added after the
     * activity is already created still receives ON_CREATE while it is brought up to the current
     * state, so the lookup runs whether the fragment attaches before or after the activity's
     * onCreate.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver { override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            try {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // The observer removes itself before doing the lookup, so the lookup runs
                        // once and the observer does not stay registered for the activity's whole
                        // lifetime.
                        source.lifecycle.removeObserver(this)
                        navView = requireActivity().findViewById(R.id.nav_view)

                    }
                    else -> {}
                }
            }catch (e:Exception){
                // A failed lookup is only logged. navView then stays unassigned, and the first
                // badge update will fail on it.
                Log.d ("OrderSummaryOnstateChanged", "${e.message}")
            }

        } })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = OrderSummaryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh repository and ApiService are built for every view. ViewModelProvider returns
        // the existing view model on later views, so the factory uses them only when the view
        // model is first created.
        val repo =
            CommonRepo(ApiService.create(requireContext(), requireActivity())) // Init your repository
        summaryViewModel =
            ViewModelProvider(this, OrderSummaryViewModelFactory(repo)).get(OrderSummaryViewModel::class.java)

        binding.llCheckoutItems.visibility = View.VISIBLE
        binding.llprice.visibility = View.VISIBLE
        // Created before any observer below can call showProgressDialogNav, which expects it to
        // exist. Being non-cancelable, it closes only when code hides it.
        loadingDialog = Dialog(requireContext()).apply { setContentView(R.layout.dialog_loading); setCancelable(false) }

        this.appState = requireContext().applicationContext as XciteApp
        // Sets the process-wide default locale from the saved language. processCartData later sets
        // it to US and show_card_details sets it back, so the default depends on which of these
        // ran last.
        Locale.setDefault(Locale(appState.savedLanguage))
        // The KSA store gets its own Checkout.com public key. Every other store shares one key.
        if (appState.savedStore == appState.COUNTRY_KSA) {
            checkoutDotComKey = "YOUR_CHECKOUT_COM_KSA_PUBLIC_KEY"
        } else {
            checkoutDotComKey = "YOUR_CHECKOUT_COM_PUBLIC_KEY"
        }
        // Every label goes through appState.getLocale with the string resource as input, not
        // straight from the resource.
        binding.apply {
            mainTitle.text = appState.getLocale(getString(R.string.checkout_review_order_heading))
            summaryTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_summary_label))
            shippingTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_shippingAddress_label))
            tvShippingChange.text =
                appState.getLocale(getString(R.string.checkout_summary_address_button_change))
            billingTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_billingAddress_label))
            tvBillingChange.text =
                appState.getLocale(getString(R.string.checkout_summary_address_button_change))

            pickUpInShoreTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_clickAndCollectAddress_label))
            paymentTitle.text =
                appState.getLocale(getString(R.string.checkout_payment_segment_label))
            tvPaymentChange.text =
                appState.getLocale(getString(R.string.checkout_summary_payment_button_change))

            tvPickUpChange.text =
                appState.getLocale(getString(R.string.checkout_summary_payment_button_change))

            addDiscountTitle.text =
                appState.getLocale(getString(R.string.checkout_order_discount_add_discount_label))
            fieldAddCoupon.text =
                appState.getLocale(getString(R.string.checkout_order_discount_type_your_code_label))
            itemCode.hint =
                appState.getLocale(getString(R.string.checkout_order_discount_placeholder_label))
            itemCodeApply.text =
                appState.getLocale(getString(R.string.checkout_order_discount_apply_label))
            itemCodeError.text =
                appState.getLocale(getString(R.string.discount_invalid_promocode_message))

            subTotal.text =
                appState.getLocale(getString(R.string.cart_checkout_subtotal_label))
            codTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_cash_on_delivery_label))
            deliveryTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_delivery_label))
            shippingHandlingTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_shipping_and_handling_label))
            installTitle.text =
                appState.getLocale(getString(R.string.cart_checkout_installation_label))
            couponDisTt.text =
                appState.getLocale(getString(R.string.cart_checkout_discount_label))
            taxTt.text = appState.getLocale(getString(R.string.checkout_shipping_taxes_label))
            totalTt.text =
                appState.getLocale(getString(R.string.checkout_shipping_total_label))

            // The terms message and its link label are joined with a space.
            // setMessageWithClickableLink below replaces this text with the same pair plus a
            // clickable span, unless the link label comes back empty.
            orderConfirmText.text =
                appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_message)) + " " +
                        appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_label))

            orderPlacedTitle.text =
                appState.getLocale(getString(R.string.checkout_order_confirmation_orderplaced))
            orderDigitalTitle.text =
                appState.getLocale(getString(R.string.checkout_order_confirmation_digital_prod_title))


            // Checked by default. Until the user unchecks it, the pay-button check in
            // onPayButtonStateChanged turns only on delivery completion and cart messages.
            orderConfirmCheckbox.isChecked = true

            // selected_payment_method_name starts non-empty, so on first display the payment row
            // is visible and the button reads as pay. observePaymentMethods sets both again from
            // the cart's stored method.
            binding.llPayment.visibility =
                if (selected_payment_method_name.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnPay.text =
                if (selected_payment_method_name.value.isNullOrEmpty()) appState.getLocale(
                    getString(R.string.checkout_delivery_submit_button)
                ) else appState.getLocale(getString(R.string.checkout_summary_payment_button_pay))
        }


        val args: OrderSummaryFragmentArgs by navArgs()


        // A token handed in through navigation pre-sets card_token. The verification path can then
        // pay without showing the card form again.
        if (!args.checkoutComCardToken.isNullOrEmpty()) {
            this.card_token = args.checkoutComCardToken
            Log.i("CARD_TOKEN", this.card_token.toString())
        }




        // The adapter is created once per view over pickUpList. processCartData refills that same
        // list and pushes it with setPickUpData.
        pickUpAdapter = PickUpAdapter(requireContext(), pickUpList, appState)
        binding.recyclerPickUp.adapter = pickUpAdapter

        cartMessageAdapter = CartMessageAdapter(requireContext(), appState)
        binding.recyclerViewErrors.adapter = cartMessageAdapter

        // The same rule applies to every cart request in this file: null when logged in, the
        // anonymous id for guests.
        val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

        // Starts the cart fetch. Registering the observer afterwards is fine, because LiveData
        // delivers its latest value to a newly added observer.
        summaryViewModel.getCartDataForUser(context,
            appState.savedStore,appState.savedLanguage,appState.getLangCountry(),token)

        Log.i("SUMMARY_CART_OUTSIDE","called")


        summaryViewModel.cartData.observe(viewLifecycleOwner) { data->
            observeCart(data)
        }

        summaryViewModel.errorMessage.observe(viewLifecycleOwner){data->
            Log.i("ERROR_MSG","base "+data)

            Log.i("CART_ERROR","Callled")
            // Points activeCallback at this fragment before the sheet opens, as every alert opened
            // here does.
            activeCallback = this@OrderSummaryFragment
            bottomSheetDialog = AlertDialogManager.showErrorApiDeviceSupportWithoutButton(
                this@OrderSummaryFragment,
                appState,
                data,
                "",
                null,
                true,
                true,
                false,
                true
            )

    }

        // Runs each time slots arrive with a date header. The slot dialog opens only while
        // deliveryTeam is non-empty; that value comes from onChangeDateButtonClicked or from
        // onStart.
        summaryViewModel.slotData.observe(viewLifecycleOwner, object : Observer<SlotModel?> {
                override fun onChanged(data: SlotModel?) {
                    if (data == null || data.tableDateHeader == null) return
                    if (deliveryTeam.isNotEmpty() && deliveryTeam.length > 0) {
                        DeliverySlotSelectionDialog(
                            requireContext(),
                            deliverySlug,
                            data
                        ) { slot ->
                            val gson = Gson()
                            // The chosen slot is serialised with Gson, and that JSON is the body
                            // of the lock request.
                            val json = gson.toJson(slot)

                            //debug
                            Log.d("DELIVERY_SLOT", "Checking deliveryTeam: ${deliveryTeam}, slug: ${deliverySlug}")

                            // Slots are locked or saved by team only for these slugs. For any other
                            // slug the picked slot is soft-reserved on the cart.
                            if (deliverySlug == "muscat" || deliverySlug == "sharjah" || deliverySlug == "b") {
                                Log.d("DELIVERY_SLOT", "Conditions met, checking delivery team.")

                                // Both named teams lock first. When the lock response is non-null
                                // the slot is kept as held; when it is null the slot is saved
                                // directly. An empty team saves without locking. Any other team
                                // name falls through the when and does nothing.
                                when (deliveryTeam) {
                                    "ArexTeam" -> {
                                        summaryViewModel.lockSlot(json, deliveryTeam)
                                        // getLockResponse is observed only after lockSlot is
                                        // called, with viewLifecycleOwner. A value the LiveData
                                        // already holds is delivered to this observer straight
                                        // away.
                                        summaryViewModel.getLockResponse.observe(viewLifecycleOwner) { deliveryModel ->
                                            if (deliveryModel != null) {
                                                Log.i("deliveryModel1", deliveryModel.toString())
                                                setDataToDeliverView(this@OrderSummaryFragment, deliveryModel, slot)

                                            } else {
                                                // startTimeDate carries the slot number as text, or
                                                // null when the slot has no number. isPickup is
                                                // false because these are delivery slots.
                                                val deliveryModel = DeliveryModel(
                                                    team = deliveryTeam,
                                                    tableDate = slot.date,
                                                    startTimeDate = slot.slotNumber?.toString(),
                                                    isPickup = false
                                                )
                                                // A guest with no saved guest id sends an empty
                                                // string in its place.
                                                summaryViewModel.saveSlot(
                                                    deliveryModel,
                                                    appState.savedStore,
                                                    appState.savedLanguage,
                                                    appState.getLangCountry(),
                                                    appState.savedCustomer,
                                                    appState.savedGuest ?: ""
                                                )
                                            }
                                        }
                                    }

                                    "EckPartnerTeam" -> {
                                        summaryViewModel.lockSlot(json, deliveryTeam)
                                        summaryViewModel.getLockResponse.observe(viewLifecycleOwner) { deliveryModel ->
                                            if (deliveryModel != null) {
                                                Log.i("deliveryModel2", deliveryModel.toString())
                                                setDataToDeliverView(this@OrderSummaryFragment, deliveryModel, slot)

                                            } else {
                                                val deliveryModel = DeliveryModel(
                                                    team = deliveryTeam,
                                                    tableDate = slot.date,
                                                    startTimeDate = slot.slotNumber?.toString(),
                                                    isPickup = false
                                                )
                                                summaryViewModel.saveSlot(
                                                    deliveryModel,
                                                    appState.savedStore,
                                                    appState.savedLanguage,
                                                    appState.getLangCountry(),
                                                    appState.savedCustomer,
                                                    appState.savedGuest ?: ""
                                                )
                                            }
                                        }
                                    }

                                    "" -> {
                                        val deliveryModel = DeliveryModel(
                                            team = deliveryTeam,
                                            tableDate = slot.date,
                                            startTimeDate = slot.slotNumber?.toString(),
                                            isPickup = false
                                        )
                                        summaryViewModel.saveSlot(
                                            deliveryModel,
                                            appState.savedStore,
                                            appState.savedLanguage,
                                            appState.getLangCountry(),
                                            appState.savedCustomer,
                                            appState.savedGuest ?: ""
                                        )
                                    }
                                }
                            } else {
                                SoftReserveSlotHandler(this@OrderSummaryFragment).invoke(slot)
                            }
                        }.show()
                    }
                }
            })

        // Payment methods are requested here and again on every processCartData. Both answers
        // arrive through paymentMethods.
        summaryViewModel.getPaymentMethodForOrder(
            appState.savedStore, appState.savedLanguage
        )

        // A single adapter instance serves both the payment alert and the payment-selection sheet,
        // so its selected position carries over between them.
        paymentMethodAdapter =
            PaymentMethodAdapter(
                requireContext(),
                this, appState
            )
        // Only a non-empty list updates the adapter and the selection. A null or empty answer
        // leaves the previous list in place.
        summaryViewModel.paymentMethods.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.isNotEmpty()) {
                    paymentMethodAdapter!!.paymentMethods = data as MutableList<PaymentMethod>
                    observePaymentMethods(data)

                }

            }
        }


        // updateTotalCart re-runs the pay-button check with the checkbox's new state.
        binding.orderConfirmCheckbox.setOnClickListener {
            // Check if the click worked
            Log.d("CHECK_TEST", "Checkbox clicked")

            updateTotalCart()
        }


        binding.showHideDiscountCodeBtn.setOnClickListener {
            // Flips the entry area between shown and hidden.
            binding.addDiscountEnterCode.visibility = if (binding.addDiscountEnterCode.isShown) View.GONE else View.VISIBLE
            // isShown is read after the visibility change, so the label shows the cancel text
            // while the entry area is open and the back text once it closes.
            binding.fieldAddCoupon.text = if(binding.addDiscountEnterCode.isShown) appState.getLocale(getString(R.string.checkout_order_discount_cancel))
            else  appState.getLocale(getString(R.string.checkout_order_discount_back))
        }

        binding.itemCodeApply.setOnClickListener {
            // The spinner stays up until a later showProgressDialogNav(false). The discount error
            // observer, the loading observer and several response observers all make that call.
            showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            // The predicate it <= ' ' trims spaces and control characters from both ends. For
            // example, "  SAVE10\n" is sent as "SAVE10".
            val coupon_code = binding.itemCode.text.toString().trim { it <= ' ' }

            val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

            summaryViewModel.proceedCoupon(appState.savedStore,
                appState.savedLanguage,appState.getLangCountry(),
                coupon_code,token)
        }

        binding.btnRemoveCoupon.setOnClickListener {
            showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            // Sends the same request as Apply, but with an empty code.
            val coupon_code = ""

            val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

            summaryViewModel.proceedCoupon(appState.savedStore,
                appState.savedLanguage,appState.getLangCountry(),
                coupon_code,token)
        }

        // First of two observers on discountErrorModel; the second is registered further down and
        // runs after this one. This one ends the wait, closes the entry area, shows the remove row
        // and copies the code price with a minus sign in front.
        summaryViewModel.discountErrorModel.observe(viewLifecycleOwner) { error ->
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            Log.i("ERROR_DISCOUNT_TOTAL", error.toString())
            binding.addDiscountEnterCode.visibility = View.GONE
            binding.llRemoveCode.visibility = View.VISIBLE

            // The value is built from itemCodePrice as it stands. For example, "5.000" is
            // displayed as "-5.000".
            binding.itemCodePriceUPDATE.text = "-" + binding.itemCodePrice.text
            showErrorDialog(error)

        }

        // Pay does not start a payment here. It opens shippingChangeAlert with dialogStatus "PAY"
        // and the chosen method, and whatever follows comes from that alert.
        binding.btnPay.setOnClickListener {
            val pay_method = selected_payment_method_name.value

            Log.i("PAYMENT_METHOD_PAY",pay_method.toString())

            activeCallback = this@OrderSummaryFragment
            bottomSheetDialog = AlertDialogManager.shippingChangeAlert(
                this@OrderSummaryFragment,
                "",
                "",
                pay_method = pay_method,
                dialogStatus = "PAY",
            )
        }



        // "NA" means there is no page to open. Any other value is the URL handed to the 3-D Secure
        // web destination, together with a show flag.
        summaryViewModel.openThreeDSWeb.observe(viewLifecycleOwner) { data ->
            if (data == "NA") {
                // No 3DS page to open
            } else {

                val bundle = Bundle()
                bundle.putString("url", data)
                bundle.putBoolean("show", true)

                // navigateSafely does nothing when this screen is no longer the current
                // destination, for example when the LiveData emits again after leaving.
                navigateSafely(R.id.action_orderSummaryFragment_to_threeDSwebFragment,bundle)
            }
        }

        // handleOrderProcessed updates the views first. The success sheet below then opens for
        // every emission, and its text includes the digital-product sentence when the cart had
        // digital items.
        summaryViewModel.orderProcessedResponse.observe(viewLifecycleOwner) { data ->
            Log.i("GET_ORDER___MAIN",data?.orderNumber.toString())
            handleOrderProcessed(data)

            // When the order holds digital products, the digital-product text is appended after a space.
            val message = if(digitalProducts.isNotEmpty()){
                appState.getLocale(getString(R.string.page_procced_order___success___desc)) + " " + appState.getLocale(getString(
                    R.string.checkout_order_confirmation_digital_prod_desc))
            } else {
                appState.getLocale(getString(R.string.page_procced_order___success___desc))
            }

            activeCallback = this@OrderSummaryFragment
            bottomSheetDialog = AlertDialogManager.showErrorApiDeviceSupportWithoutButton(
                this@OrderSummaryFragment,
                appState,
                message,
                appState.getLocale(getString(R.string.page_procced_order___success___title)),
                null,
                true,
                false,
                false,
                false
            )

        }

        summaryViewModel.codResponse.observe(viewLifecycleOwner) { data ->
            Log.d("buttonStatus", "codResponse")
            // The wait ends before the answer is rendered.
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)


            // The pay button is re-enabled whether or not the order was placed.
            handleCodResponse(data)
            binding.btnPay.buttonEnable(true,appState)

        }

        // Each batch of codes from the polling loop goes to handleDigitalCouponList, which may end
        // the loop.
        summaryViewModel.digitalCardCouponCodeResponses.observe(viewLifecycleOwner) { data ->
            Log.d("buttonStatus", "digitalCardCouponCodeResponses")
            handleDigitalCouponList(data)

        }


        // Ends the wait and enables Pay again. A value of true also re-verifies the cart, shows
        // the payment error and logs a failed payment in onPaymentErrorChanged. A false or null
        // value clears the error text.
        summaryViewModel.orderProcessedResponse_error.observe(viewLifecycleOwner) { data ->
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)

            binding.btnPay.buttonEnable(true,appState)
            Log.i("SOMETHING_1",data.toString())
            onPaymentErrorChanged(this, data == true)

        }

        // Maps the view model's loading flag onto the shared spinner. A null value counts as not
        // loading.
        summaryViewModel.loading.observe(viewLifecycleOwner) { data ->
            if(data == true){
                showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            }else{
                showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            }

        }

        
        

        // Changing shipping hides the billing block, then leaves for the cart tab with appState
        // flags that ask for the shipping address.
        binding.tvShippingChange.setOnClickListener {
            fromBillingAddress = false
            binding.linBillingAddress.visibility = View.GONE
            onShippingAddressClick(this, it)

        }
        // Changing billing fetches the addresses again. With the flag set, the observer in onStart
        // opens the address picker instead of filling the shipping block.
        binding.tvBillingChange.setOnClickListener {
            fromBillingAddress = true
            summaryViewModel.getCustomerAddresses()

        }

        // The alert gets the current method list. A pick in it comes back through
        // onPaymentMethodSelection.
        binding.tvPaymentChange.setOnClickListener {
            payment_methods = summaryViewModel.paymentMethods.value
            bottomSheetDialog = AlertDialogManager.paymentMethodAlert(
                this@OrderSummaryFragment,
                requireActivity(),
                paymentMethodAdapter,
                payment_methods,
                appState
            )
        }

        // pickupStores is observed from the first tap onwards. The alert opens with the value the
        // LiveData holds at that moment, and opens again on every later change.
        binding.tvPickUpChange.setOnClickListener {
            summaryViewModel.pickupStores.observe(viewLifecycleOwner) { contacts ->
                bottomSheetDialog = AlertDialogManager.PickUpAlert(
                    requireContext(),
                    appState,
                    this@OrderSummaryFragment,
                    contacts)

            }
        }


        // These are resource names, not ids. setMessageWithClickableLink looks them up at run
        // time.
        setMessageWithClickableLink(binding.orderConfirmText, requireContext(),"checkout_summary_terms_and_condition_message", "checkout_summary_terms_and_condition_label",
            null, null)


        binding.bag.alpha = 0.5F
        binding.rlHomeTap.isSelected = true

        // Chooses the code to remove. The CDP coupon's code wins when one exists. Otherwise it
        // takes the first discount code's description, or that entry's code when the description
        // is empty. An empty list gives an empty string. For example, [{code "A1", description
        // ""}] removes "A1".
        binding.btnRemove.setOnClickListener {
            val discountCode: String?
            if (appState.cartData?.cdpCouponDetails != null)
            {
                val cdpCouponDetail= appState?.cartData?.cdpCouponDetails
                discountCode = cdpCouponDetail!!.couponCode.toString()
            }
            else{
                val discount_codes = appState.cartData?.discountCodes
                // With no CDP coupon, discountCodes must be non-null at this point, or the !!
                // throws.
                if (discount_codes!!.any()){
                    val value = discount_codes[0]?.description.isNullOrEmpty()
                    discountCode = if (!value) {
                        discount_codes!![0]?.description
                    }  else {
                        discount_codes[0]?.code
                    }
                }
                else {
                    discountCode = ""
                }
            }
            // Guests add their anonymous id; logged-in users send null.
            summaryViewModel.removeDiscountCode(appState.savedStore,appState.savedLanguage,appState.langCountry,
                if (appState.isLoggedIn()) null else appState.anonymousId,discountCode.toString())
        }

        // Runs after the first discountErrorModel observer. It picks the error line from
        // couponCodeReason. Expired, inactive and redeemed codes each have their own message,
        // while any other reason, including null, gets the invalid-code text.
        summaryViewModel.discountErrorModel.observe(viewLifecycleOwner) { discountErrorModel ->
            val code_status: String?
            if (discountErrorModel != null) {
                binding.itemCodeError.isVisible = true
                code_status = discountErrorModel.discountError?.params?.couponCodeReason

                if (code_status == DiscountCouponStatus.ExpiredCoupon.status) {
                    binding.itemCodeError.text = appState.getLocale(getString(R.string.discount_expired_promocode_message),null)
                } else if (code_status == DiscountCouponStatus.InactivePromotion.status) {
                    binding.itemCodeError.text = appState.getLocale(getString(R.string.discount_invalid_promocode_message),null)
                } else if (code_status == DiscountCouponStatus.RedeemedCoupon.status) {
                    binding.itemCodeError.text = appState.getLocale(getString(R.string.discount_redeemed_promocode_message),null)
                } else {
                    binding.itemCodeError.text = appState.getLocale(getString(R.string.discount_invalid_promocode_message),null)
                }

            }

        }
        // With no method chosen, this opens the payment sheet. Otherwise a cart with scheduled
        // delivery reserves its slot with the delivery team, and any other cart is verified. The
        // verification result arrives in verfiy_data_for_web_payment.
        binding.btnReserve.setOnClickListener {
            if (selected_payment_method_name.value.isNullOrEmpty()) {

                go_to_payment_selection()
            } else {
                if (appState.oldCartData?.scheduledDeliveryInOrder == true) {

                    summaryViewModel.reserveSlot(requireContext() ,
                        appState.savedStore,
                        appState.savedLanguage,
                        appState.langCountry, deliveryTeam,
                        if (!appState.isLoggedIn()) appState.anonymousId else null )
                } else {
                    summaryViewModel.getVerifyCartBeforePayment(
                        appState.savedStore, appState.savedLanguage,
                        if (appState.isLoggedIn()) null else appState.anonymousId, appState.langCountry
                    )
                }
            }


        }

        /**
         * get data from delivery tab bag
         * */
        mainViewModel.saveDeliveryInfo(true)

        // Only a true verification continues, and only with a cached cart. Cash on delivery is
        // decided by the selected name, the card branch by the method name stored on the cart, and
        // any other named method on the cart opens its hosted payment page.
        summaryViewModel.verfiy_data_for_web_payment.observe(viewLifecycleOwner) {
            if (it == true) {
                if (appState.oldCartData != null)
                {   Log.i("PAY_METHOD", appState?.oldCartData?.paymentMethod.toString())
                    if (selected_payment_method_name.value == "CashOnDelivery") {
                        // The cached cart's version goes with the request, so cartVersion must be
                        // set on oldCartData.
                        summaryViewModel.makeCodPayment(requireContext(), appState.savedStore, appState.savedLanguage,
                            appState?.oldCartData!!.cartVersion,
                            if (appState.isLoggedIn()) null else appState.anonymousId,
                            appState.langCountry)
                    } else if (arrayOf("CreditCard", "VisaMasterCard")
                            .contains(appState?.oldCartData?.paymentMethod?.name)) {
                        // Without a token the card form opens. Submitting it tokenises the card
                        // and saves the method, and the next verification then pays with that
                        // token.
                        if (card_token.isNullOrEmpty()) {

                            show_card_details(selected_payment_method_name.value.toString())

                        } else {
                            // If fetching the session fails, the saved auth token is cleared and
                            // the payment goes no further.
                            Amplify.Auth.fetchAuthSession({ result ->
                                // The card's token pays through Checkout.com; a payment that needs
                                // 3-D Secure answers with the page to open (openThreeDSWeb).
                                handleSignInForCheckout(result)
                            }, { error ->
                                appState.saveAuthToken("")
                            })

                        }

                    }

                    else if (appState?.oldCartData?.paymentMethod?.name.isNullOrEmpty().not()){
                        // Built as apiBaseURL + "api/payments/" + the lowercased method name. For
                        // example, a method named "Wallet" posts to ".../api/payments/wallet".
                        val urlOld = appState?.apiBaseURL + "api/payments/" + appState?.oldCartData?.paymentMethod?.name?.lowercase()
                        // Form fields for the payment page. The values are nullable because locale
                        // may be null; makeCallForPaymentWebUrl turns nulls into empty strings
                        // before sending.
                        var data = mutableMapOf<String, String?>(
                            "store" to appState?.savedStore.toString().lowercase(),
                            "language" to appState?.savedLanguage.toString(),
                            "locale" to appState?.langCountry,
                            "cartVersion"   to  appState?.oldCartData?.cartVersion.toString(),
                            "errorUrl" to "errorResponse",
                            "receiptUrl" to "successResponse",
                            "deviceType"  to "android",
                        )
                        Log.i("PAY_URL" , urlOld)
                        // This session fetch only gates the call. makeCallForPaymentWebUrl fetches
                        // the session again and uses its own result.
                        Amplify.Auth.fetchAuthSession({ result ->
                            makeCallForPaymentWebUrl(urlOld,
                                data)
                        }, { error ->
                            appState?.saveAuthToken("")
                        })
                    }
                }
            }
        }

        // Runs last, after every observer and listener is in place.
        removeTempCart()
    }

    /**
     * Opens the payment web destination with the checkout payment as a parcel and a hide flag.
     * navigateSafely drops the request when this screen is not the current destination.
     */
    fun showPaymentWeb(checkoutPayment: CheckoutPayment?) {
        val bundle = Bundle()
        bundle.putBoolean("hide", true)
        bundle.putParcelable("checkoutPayment", checkoutPayment)

        navigateSafely(R.id.action_orderSummaryFragment_to_paymentWebFragment,bundle)

    }

    /**
     * Handles an OrderActionResponse. A status of "error", or no status, puts the message into the
     * error list and enables Pay again. Otherwise it asks for the order's digital card coupon
     * codes when content is present.
     */
    fun processSuccess(orderProcessedResponse: OrderActionResponse) {
        // Ends the wait before either outcome is handled.
        processOrderSuccess()

        if(orderProcessedResponse.status=="error" || orderProcessedResponse.status == null){
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)

            binding.btnPay.buttonEnable(true,appState)

            val list = mutableListOf<String?>(orderProcessedResponse.message)

            // Each message becomes a Message of type "error" with code 0 and no extra items. The
            // adapter is then set again and refreshed so the list redraws.
            cartMessageAdapter.setMessageList(list.map { Message("error", it.toString(), 0, emptyList()) })
            binding.recyclerViewErrors.adapter=cartMessageAdapter
            binding.recyclerViewErrors.adapter?.notifyDataSetChanged()
            binding.recyclerViewErrors.visibility = View.VISIBLE


        }
        else{
            if (orderProcessedResponse.content != null) {
                // Uses the order content's id as text. The answer arrives through the digital card
                // coupon LiveData.
                summaryViewModel.getOrderCardCouponCodes(
                    appState.savedStore,
                    appState.savedLanguage,
                    appState.getLangCountry(),
                    orderProcessedResponse.content!!.id.toString()
                )
            }; {


                val message = if(orderProcessedResponse.hasDc!!){
                    appState.getLocale(getString(R.string.page_procced_order___success___desc)) + " " + appState.getLocale(getString(
                        R.string.checkout_order_confirmation_digital_prod_desc))
                } else {
                    appState.getLocale(getString(R.string.page_procced_order___success___desc))
                }
                Log.i("CART_ERROR","Callled")
                activeCallback = this@OrderSummaryFragment
                bottomSheetDialog = AlertDialogManager.showErrorApiDeviceSupportWithoutButton(
                    this@OrderSummaryFragment,
                    appState,
                    message,
                                         appState.getLocale(getString(R.string.page_procced_order___success___title)),
                    null,
                    true,
                    false,
                    false,
                    false
                )

            }
        }

    }

    /**
     * Runs on every start, including returns from other screens. It fetches the customer addresses
     * again and sets up the observers and fragment-result listeners below.
     */
    override fun onStart() {
        super.onStart()

        summaryViewModel.getCustomerAddresses()
        // fromBillingAddress picks the branch. For billing, the address picker opens over the
        // shipping-typed addresses; for shipping, the default address fills the shipping block.
        summaryViewModel.customerAddresses.observe(viewLifecycleOwner) { data->

            if(fromBillingAddress){
                if (data != null && data.isNotEmpty()) {
                    // Only addresses typed "shipping" are offered as billing choices.
                    val shippingAddress = data.filter { it.type == "shipping" }

                    Log.i("SHIPPING_ADD_IS", shippingAddress.size.toString())

                    billingAddressAdapter = AddressAdapter()
                    bottomSheetDialog = AlertDialogManager.addressesAlert(
                        requireActivity(),
                        "",
                        "",
                        parsedProvinces,
                        cities,
                        areas,
                        addressAdapter,
                        shippingAddress,
                        appState,
                        fromBillingAddress=fromBillingAddress,
                        customerAddress = CustomerAddressModel(),
                        addressAdapterOnClicksInterface = this
                    )

                }

            } else {


                if (data.isNotEmpty()) {
                    // Check if there's a customer address with isDefaultAddress = true
                    val defaultAddress = data.find { it.isDefaultAddress == 1 }

                    if (defaultAddress != null) {
                        // Set the UI with the default address
                        val addressModel = AddressModel(
                            emailAddress = defaultAddress.email,
                            firstName = defaultAddress.firstName,
                            lastName = defaultAddress.lastName,
                            phone = defaultAddress.phone,
                            address = defaultAddress.address,
                            city = defaultAddress.city?.enName.toString(),
                            area = defaultAddress.area?.enName.toString(),
                            pickUpPoint = defaultAddress.pickUpPoint?.enName.toString(),
                            country = defaultAddress.country,
                            selected_shipping_data = data[0]
                        )
                        // That first address must have a city. Its slug is the one the slot dialog
                        // later uses.
                        deliverySlug = addressModel.selected_shipping_data!!.city!!.slug
                        // Logged-in users take the team from config; guests keep whatever
                        // deliveryTeam already holds.
                        if(appState.isLoggedIn()) deliveryTeam = appState.config_deliveryLabel_uaeTeam.toString()

                        setDataToShippingAndBillingAddress(
                            binding.linShippingAddress,
                            binding.tvShippingAddress,
                            addressModel
                        )
                        val customerAddress = defaultAddress
                        // Marks the default in the shared adapter with the "isDefault" tag, so the
                        // picker shows it as selected.
                        addressAdapter.setCustomerAddress(customerAddress, "isDefault")
                        // Re-checks Pay now that an address is shown.
                        updateTotalCart()
                    }
                }
            }
        }

        // A billing address picked in the address alert arrives through this LiveData, which
        // AlertDialogManager holds, and fills the billing block.
        AlertDialogManager.selectedBillingAddress.observe(viewLifecycleOwner,object : Observer<CustomerAddresses?> {
            override fun onChanged(value: CustomerAddresses?) {
                val addressModel = AddressModel(
                    emailAddress = value?.email,
                    firstName = value?.firstName,
                    lastName = value?.lastName,
                    phone = value?.phone,
                    address = value?.address,
                    city = value?.city?.enName.toString(),
                    area = value?.area?.enName.toString(),
                    pickUpPoint = value?.pickUpPoint?.enName.toString(),
                    country = value?.country
                )
                setDataToShippingAndBillingAddress(binding.linBillingAddress,binding.tvBillingAddress, addressModel)

            }

        })


        setFragmentResultListener("addNewAddressFragment") { key, bundle ->
            val data = bundle.getBoolean("addDefaultAddressFromIntent")
            if (data) {
                onStart() // Reload the logic to refresh the UI
            }
        }

        // After slot selection on another screen, the cached cartData value is rendered again and
        // the pickup adapter is attached again.
        setFragmentResultListener("deliverySlotsFragment") { key, bundle ->
            val data = bundle.getBoolean("deliverySlotsFragment")
            if (data) {

                processCartData(summaryViewModel.cartData.value)
                binding.recyclerPickUp.adapter = pickUpAdapter
            }
        }

        // On a successful card payment, the returned transaction id is used as the order id for
        // onPaymentSuccess.
        setFragmentResultListener("paymentCOMsuccess") { key, bundle ->
            val message = bundle.getString("message")
            val transaction_id = bundle.getString("transaction_id")

            Log.i("ADYEN_RESPONSE_SUCCESS",message.toString() + transaction_id.toString())
            onPaymentSuccess(transaction_id.toString())

        }

        // On a failed card payment, an error sheet opens with the returned message.
        setFragmentResultListener("paymentCOMerror") { key, bundle ->
            val message = bundle.getString("message")

            Log.i("ADYEN_RESPONSE_ERROR",message.toString())
            activeCallback = this@OrderSummaryFragment
            bottomSheetDialog = AlertDialogManager.otpLayoutAlert(
                this@OrderSummaryFragment,
                "",
                message.toString(),
                                "",
                "",
                type = "error"
            )


        }
        // Goes to the cart list only while this screen is still the current destination, so a late
        // result does not navigate from a screen that has already been left.
        setFragmentResultListener("back_checkout") { key, bundle ->
            val data = bundle.getBoolean("back_checkout")
            if (data) {

                if(findNavController().currentDestination?.id == R.id.orderSummaryFragment)
                    findNavController().navigate(R.id.cartListFragment)
            }
        }

    }

    /**
     * Writes the address one labelled line at a time. The KSA store also gets the Address and
     * District lines. For other stores the text ends after City with no trailing newline.
     */
    private fun setDataToShippingAndBillingAddress(linearLayout: LinearLayout,textView: TextView,addressModel: AddressModel){
        linearLayout.visibility = View.VISIBLE
        // Cleared first, since every following line appends.
        textView.text=null
        textView.append("First Name:  ${addressModel.firstName}\n")
        textView.append("Last Name: ${addressModel.lastName}\n")
        textView.append("Mobile Number: ${addressModel.phone}\n")
        if(appState.savedStore == appState.COUNTRY_KSA)textView.append("Address: ${addressModel.address}\n")
        textView.append("City: ${addressModel.city}")
        if(appState.savedStore == appState.COUNTRY_KSA)textView.append("\nDistrict: ${addressModel.area}\n")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the binding goes, so its window does not outlive the
        // view.
        loadingDialog.dismiss()//Dismiss the loading dialog
        _binding = null
    }

    /**
     * Collects productSkuId from the normal, booster, digital, pickup and pickup-booster arrays,
     * in that order. Duplicates are kept, so the result has as many entries as those five arrays
     * together.
     */
    fun getProductName(cartData: CartData): MutableList<Long> {
        val productSkuIdList = mutableListOf<Long>()
        cartData.normalItemArray.forEach { item ->
            Log.i("PRODUCT_SKU_ID",item.productSkuId.toString())
            productSkuIdList.add(item.productSkuId)
        }

        cartData.arrItemsBooster.forEach { item ->
            Log.i("PRODUCT_SKU_ID",item.productSkuId.toString())
            productSkuIdList.add(item.productSkuId)
        }

        cartData.dcItemArray.forEach { item ->
            Log.i("PRODUCT_SKU_ID",item.productSkuId.toString())
            productSkuIdList.add(item.productSkuId)
        }

        cartData.pickupItemArray.forEach { item ->
            Log.i("PRODUCT_SKU_ID",item.productSkuId.toString())
            productSkuIdList.add(item.productSkuId)
        }
        cartData.pickupBoosterItems.forEach { item ->
            Log.i("PRODUCT_SKU_ID",item.productSkuId.toString())
            productSkuIdList.add(item.productSkuId)
        }
        return productSkuIdList
    }

    /**
     * A fresh cart replaces appState.oldCartData and is rendered. A null cart falls back to
     * rendering the cached cart when there is one, and in every null case Pay is disabled and the
     * grouping-failed alert is shown.
     */
    private fun observeCart(response: CartModel?) {
        if (response != null) {
            appState.oldCartData = response
            Log.i("SUMMARY_CART", response.toString())
            processCartData(response)
            binding.summaryContainer.visibility = VISIBLE
        } else {
            appState.oldCartData?.let { data ->
                processCartData(data)
                binding.summaryContainer.visibility = VISIBLE
            }
            binding.btnPay.also {
                it.isEnabled = false
                it.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                it.setTextColor(requireContext().resources.getColor(R.color.white))
            }
            binding.cartAlertBox.visibility = VISIBLE
            binding.alertTitle.text = appState.getLocale(
                getString(R.string.checkout_delivery_grouping_failed_message),
                null
            )
        }
    }

    private fun observeNetworkError(error: String?) {
        if (error.isNullOrEmpty().not() && isAlreadyOpen.not()) {
            isAlreadyOpen = true
            openErrorDialog(
                appState,
                R.drawable.ic_icon_internet,
                -1,
                resources.getString(R.string.internetNotAvailable),
                resources.getString(R.string.internetNotAvailableDescription),
                "ok",
                { }
            )
        }
    }


    private fun observePaymentMethods(response: List<PaymentMethod>?) {
        if (response.isNullOrEmpty().not()) {
            payment_methods = response
            // payment_methods cannot be null here, after the emptiness check above.
            paymentMethodAdapter.setPaymentMethodList(payment_methods!!)
            Log.i("SUMMARY_CART_PAY_MM", appState.oldCartData?.paymentMethod?.label.toString())
            // Shows the label of the method stored on the cart, not the user's local pick.
            binding.tvPaymentDetails.text = appState.oldCartData?.paymentMethod?.label
            // A listed method the customer has just tapped stays chosen until the cart holds one.
            if (appState.oldCartData?.paymentMethod?.name != null || response!!.none { it.name == selected_payment_method_name.value })
                // postValue applies on a later main-thread pass. For example, if the starting
                // selection is not in the returned list and the cart has no method, null is
                // posted, and the payment sheet's confirm button turns disabled.
                selected_payment_method_name.postValue(appState.oldCartData?.paymentMethod?.name)
            // The row and the button label follow the cart's stored method, not the local
            // selection.
            binding.llPayment.visibility =
                if (appState.oldCartData?.paymentMethod?.name.isNullOrEmpty()) GONE else VISIBLE
            binding.btnPay.text =
                appState.getLocale(
                    if (appState.oldCartData?.paymentMethod?.name.isNullOrEmpty()) {
                        getString(R.string.checkout_delivery_submit_button)
                    } else {
                        getString(R.string.checkout_summary_payment_button_pay)
                    },
                    null
                )
            try {
                // The first method whose name equals the cart's becomes the adapter's selected
                // item. With no match, get(0) throws and the catch leaves the adapter as it was.
                payment_methods?.toImmutableList()?.filter { pm ->
                    pm?.name.equals(appState.oldCartData?.paymentMethod?.name)
                }?.get(0)?.let { obj: PaymentMethod? ->
                    paymentMethodAdapter.setSelectedItem(payment_methods!!.indexOf(obj))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Enables Pay only when the confirmation box is checked, the cached cart reports delivery
     * selection complete, and the cart carries no messages. In every other case Pay is disabled
     * and greyed out.
     */
    private fun onPayButtonStateChanged(view: View?) {
        val isMessageVisible = !(appState.oldCartData?.messages.isNullOrEmpty())

        var isHomeAddressSet = true

        val homeDelivery = appState.oldCartData?.groups?.filter {
            !it?.slug?.contains(DeliverySlug.HomeDelivery.slug)!!
        }

        homeDelivery!!.let {
            for (it in it) {
                if (it?.enabled != true) {
                    isHomeAddressSet = false
                    break
                }
            }
        }

        // isDeliverySelectionCompleted must be non-null on the cached cart, or the !! throws.
        if (binding.orderConfirmCheckbox.isChecked &&
            appState.oldCartData?.isDeliverySelectionCompleted!! && !isMessageVisible
        ) {
            binding.btnPay.also {
                it.isEnabled = true
                it.setBackgroundColor(requireContext().resources.getColor(R.color.blue_200))
                it.setTextColor(requireContext().resources.getColor(R.color.blue_500))
            }
        } else {
            binding.btnPay.also {
                it.isEnabled = false
                it.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                it.setTextColor(requireContext().resources.getColor(R.color.white))
            }
        }

    }

    private fun onToggleCoupon(view: View?) {
        binding.also {
            if (it.layoutApplyCoupon.visibility == VISIBLE) {
                it.showHideDiscountCodeBtn.rotation = 0f
                it.layoutApplyCoupon.visibility = GONE
                it.layoutAddCoupon.visibility = VISIBLE
                it.itemCode.text.clear()
                it.itemCodeError.visibility = GONE
            } else {
                it.showHideDiscountCodeBtn.rotation = 45f
                it.layoutAddCoupon.visibility = GONE
                it.layoutApplyCoupon.visibility = VISIBLE
            }
        }
    }

    private fun onApplyCoupon(view: View?) {


        if (binding.itemCode.text.isNotEmpty()) {
            showCouponToast = true
            summaryViewModel.addDiscountCode(
                appState.savedStore,
                appState.savedLanguage,
                appState.langCountry,
                if (appState.isLoggedIn) null else appState.getAnonymousId(),
                binding.itemCode.text.toString(),
            )

        }
    }

    override fun onItemClick_Activate_Button() {
        TODO("Not yet implemented")
    }

    override fun onItemClick_Deactivate_Button() {
        TODO("Not yet implemented")
    }
    private fun removeTempCart() {
        // removes temp cart if the status is true and if not loggedIn
        if (!appState.isLoggedIn() && appState.restartBagShimmerStatus) {
            mainViewModel.run {
                deletePreviousCartData(
                    context = requireContext(),
                    appState = appState, fromDelete = false)
            }
        }
    }



    /**
     * An id of 100 opens the card form for the method at the same position in paymentMethods. An
     * id of 101 opens the payment sheet. Any other id stores the method's name as the selection.
     * Exceptions, such as a position outside the list, are swallowed.
     */
    override fun onItemClick_selection(paymentModel: PaymentMethodsData, position: Int) {
        try {
            if (paymentModel.id == 100){
                show_card_details(summaryViewModel.paymentMethods.value?.get(position)!!.name.toString())
            } else if (paymentModel.id == 101){
                go_to_payment_selection()
            } else{
                selected_payment_method_name.value = paymentModel.name.toString()
            }
        }catch (e:Exception){  }
    }

    override fun onItemClick_editPayment(data: PaymentMethodsData, isDefault: Boolean) {

    }

    override fun onPaymentComplete(isSuccess: Boolean, cartVersion: String) {

    }

    /**
     * Fetches the auth session, then passes the URL, the parameters with nulls made empty, and the
     * session to handleSignInForWebView. Session errors are ignored, so nothing opens.
     */
    private fun makeCallForPaymentWebUrl(
        url: String,
        params: MutableMap<String, String?>
    )
    {
        Amplify.Auth.fetchAuthSession({ result ->
            // The payment page gets the parameters posted and answers with the payment form.
            handleSignInForWebView(url, params.mapValues { it.value.orEmpty() }, result)

        }, { error -> })

    }

    /**
     * For a signed-in session, stores the Cognito id token and the sub, then starts the
     * Checkout.com payment with card_token and the cached cart's version. An exception on the way,
     * or a signed-out session, ends in a toast. The toasts go through runOnUiThread because this
     * runs inside the Amplify session callback.
     */
    private fun handleSignInForCheckout(result: AuthSession) {
        Log.i("SIGN_IN_RES", "signedIn=${result.isSignedIn}")
        if (result.isSignedIn) {
            try {
                // The cast needs a Cognito session with user pool tokens. The id token is the
                // bearer for the payment request.
                appState.id_tkn_VL =
                    (result as AWSCognitoAuthSession).userPoolTokens.value!!.idToken
                // COGNITO_SUB_ID holds the whole attribute map as text. COGNITO_SUB_ID_ONLY_ID
                // holds only the "sub" entry, which onPaymentSuccess and the analytics calls use
                // as the customer id.
                appState.COGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                appState.COGNITO_SUB_ID_ONLY_ID =
                    AWSMobileClient.getInstance().userAttributes["sub"]

                Log.d("cartversion", appState.oldCartData!!.cartVersion.toString())
                // The payment's answer arrives through openThreeDSWeb when a 3-D Secure page is
                // needed. The two marker strings match the ones used by the hosted-page flow.
                summaryViewModel.makeCheckOutDotComPayment(
                    appState.savedStore,
                    appState.savedLanguage,
                    appState.oldCartData!!.cartVersion,
                    TokenPayload(
                        card_token.toString(),
                        "successResponse",
                        "errorResponse"
                    ),
                    appState.id_tkn_VL.toString()
                )
            } catch (e: Exception) {
                ThreadUtils.runOnUiThread {
                    Toast.makeText(
                        this.requireContext(),
                        getString(R.string.generic_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            ThreadUtils.runOnUiThread {
                Toast.makeText(
                    this.requireContext(),
                    getString(R.string.user_not_logged_in),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    private fun logAuthError(error: AuthException) {
        Log.e("AuthQuickStart", error.toString())
    }


    /**
     * Does the same session checks as handleSignInForCheckout, but opens WebViewBSFragment with
     * the URL, "Bearer " plus the id token, and the form map. This fragment is passed in as its
     * PaymentWebviewCallback.
     */
    private fun handleSignInForWebView(
        webURL: String, map: Map<String, String>,
        result: AuthSession
    ) {
        Log.i("SIGN_IN_RES", "signedIn=${result.isSignedIn}")
        if (result.isSignedIn) {
            try {
                appState.id_tkn_VL =
                    (result as AWSCognitoAuthSession).userPoolTokens.value!!.idToken

                WebViewBSFragment.newInstance(
                    webURL,
                    "Bearer ${appState.id_tkn_VL}", map,
                    this
                ).also {
                    // Shown in the activity's fragment manager under the tag appState.WEBVIEW_URL.
                    it.show(requireActivity().supportFragmentManager, appState.WEBVIEW_URL)
                }

                appState.COGNITO_SUB_ID = AWSMobileClient.getInstance().userAttributes.toString()
                appState.COGNITO_SUB_ID_ONLY_ID =
                    AWSMobileClient.getInstance().userAttributes["sub"]

            } catch (e: Exception) {
                Toast.makeText(
                    this.requireContext(),
                    getString(R.string.generic_error),
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            Toast.makeText(
                this.requireContext(),
                getString(R.string.user_not_logged_in),
                Toast.LENGTH_LONG
            ).show()
        }

    }


    private fun openWebViewForResponse(url: String?) {
        if (!url.isNullOrEmpty()) {

            val map = mapOf(
                "store" to appState.savedStore.toString(),
                "cartVersion" to appState.oldCartData?.cartVersion.toString(),
                "errorUrl" to "errorResponse",
                "receiptUrl" to "successResponse"
            )
            Log.i("WEB_V_OPN", url)

            WebViewBSFragment.newInstance(
                url,
                "Bearer ${appState.id_tkn_VL}", map,
                this
            ).also {
                it.show(requireActivity().supportFragmentManager, appState.WEBVIEW_URL)
            }
        }
    }

    /**
     * With an order number, clears the cart badge, replaces the summary with the confirmation view
     * and its order number and, when the cart had digital products, sets up their adapter and
     * starts polling for codes. A null response signals an order error instead. An empty order
     * number leaves the screen as it is.
     */
    private fun handleOrderProcessed(responseData: OrderProcessedResponse?) {
        if (responseData != null) {
            Log.i("CART_MSG_IN", responseData.orderNumber.toString())

            val orderNo = responseData.orderNumber
            if (!orderNo.isNullOrEmpty()) {
                Log.i("ORDER_NO", responseData.orderNumber.toString())
                navView.removeBadge(R.id.navigation_cart)

                binding.summaryContainer.visibility = View.GONE
                binding.orderPlacesDesc.text = appState.getLocale(
                    getString(R.string.checkout_order_confirmation_order_message),
                    responseData.orderNumber.toString()
                )
                binding.orderConfirmContainer.visibility = View.VISIBLE
                if (digitalProducts.isNotEmpty()) {
                    binding.orderDigitalTitle.visibility = View.VISIBLE
                    binding.digitalProductSuccessView.visibility = View.VISIBLE
                    // The adapter is created here, before polling starts, because
                    // handleDigitalCouponList writes into it.
                    digital_product_coupon_adapter =
                        DigitalProductCodeGenerateAdapter(
                            this.requireActivity(),
                            digitalProductsAllData
                        )
                    binding.digitalProductSuccessView.adapter = digital_product_coupon_adapter
                    // digitalProducts is copied with toList, so later renders of the cart do not
                    // change the list being polled.
                    digital_product_call_started = repeatDigitalProductCodeCall(
                        orderNo, summaryViewModel, digitalProducts.toList()
                    )
                } else {
                    binding.orderDigitalTitle.visibility = View.GONE
                    binding.digitalProductSuccessView.visibility = View.GONE
                }
            }
        } else {
            // Posting true makes the error observer enable Pay, re-verify the cart and show the
            // payment error.
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    /**
     * Follows the same steps as handleOrderProcessed for a cash-on-delivery answer, and also posts
     * null into cartData.
     */
    private fun handleCodResponse(responseData: CODResponse?) {
        if (responseData != null) {
            Log.i("CART_MSG_IN", responseData.orderNumber.toString())

            val orderNo = responseData.orderNumber
            if (!orderNo.isNullOrEmpty()) {
                Log.i("ORDER_NO", responseData.orderNumber.toString())
                navView.removeBadge(R.id.navigation_cart)
                summaryViewModel.cartData.postValue(null)

                binding.summaryContainer.visibility = View.GONE
                binding.orderPlacesDesc.text = appState.getLocale(
                    getString(R.string.checkout_order_confirmation_order_message),
                    responseData.orderNumber.toString()
                )
                binding.orderConfirmContainer.visibility = View.VISIBLE
                if (digitalProducts.isNotEmpty()) {
                    binding.orderDigitalTitle.visibility = View.VISIBLE
                    binding.digitalProductSuccessView.visibility = View.VISIBLE
                    digital_product_coupon_adapter =
                        DigitalProductCodeGenerateAdapter(
                            this.requireActivity(),
                            digitalProductsAllData
                        )
                    binding.digitalProductSuccessView.adapter = digital_product_coupon_adapter
                    digital_product_call_started = repeatDigitalProductCodeCall(
                        orderNo, summaryViewModel, digitalProducts.toList()
                    )
                } else {
                    binding.orderDigitalTitle.visibility = View.GONE
                    binding.digitalProductSuccessView.visibility = View.GONE
                }
            }
        } else {
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    /**
     * A null or empty list hides the digital section. Otherwise the adapter gets all codes, and
     * polling stops once the number of codes with status "OK" equals digitalProducts.size. For
     * example, with 2 products, codes [OK, other] keep it polling and [OK, OK] stop it.
     */
    private fun handleDigitalCouponList(responseData: List<DigitalCardCouponCodeResponse?>?) {
        if (responseData == null || responseData.isEmpty()) {
            binding.orderDigitalTitle.visibility = View.GONE
            binding.digitalProductSuccessView.visibility = View.GONE
            return
        }

        binding.orderDigitalTitle.visibility = View.VISIBLE
        binding.digitalProductSuccessView.visibility = View.VISIBLE
        digital_product_coupon_adapter.setDigitalItemCouponData(responseData)

        val issuedCodes = responseData.filter { it?.status == "OK" }.toList()
        Log.d("rs", issuedCodes.size.toString())
        Log.d("digitsize", digitalProducts.size.toString())

        // Every digital product has its code, so the repeated code request can stop.
        if (issuedCodes.isNotEmpty() && issuedCodes.size == digitalProducts.size) {
            // The flag also stops the loop at its next check, even before the cancel below takes
            // effect.
            isJobComplete = true
            // The cancel is issued from a new main-thread coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                digital_product_call_started?.cancel()
            }
        }
    }

    /**
     * Helpers that take the fragment as an argument. The fragment's private members are reachable
     * from here.
     */
    companion object {
        /**
         * Shows or hides the binding's own loading view. showProgressDialogNav calls it with the
         * same flag.
         */
        private fun onLoadingChanged(fragment: OrderSummaryFragment, loading: Boolean) {
            if (loading) {
                fragment.binding.loading.visibility = View.VISIBLE
            } else {
                fragment.binding.loading.visibility = View.GONE
            }
        }

        /**
         * Sets three appState values (request from order summary, checkout click target, shipping
         * address type), then navigates to the cart tab.
         */
        private fun onShippingAddressClick(fragment: OrderSummaryFragment, view: View) {
            val controller = fragment.findNavController()
            fragment.appState.CHANGE_REQ_FROM_ORDER_SUMMARY =
                true; fragment.appState.GO_TO_CLICK_KEY =
                fragment.appState.GO_TO_CLICK_VALUE_CHECKOUT; fragment.appState.OPEN_ADDRESS_TYPE_KEY =
                fragment.appState.OPEN_ADDRESS_TYPE_VALUE_SHIPPING
            controller
                .navigate(
                    R.id.navigation_cart
                )
        }

        private fun onBillingAddressClick(fragment: OrderSummaryFragment, view: View) {
            val controller = fragment.findNavController()
            fragment.appState.CHANGE_REQ_FROM_ORDER_SUMMARY =
                true; fragment.appState.GO_TO_CLICK_KEY =
                fragment.appState.GO_TO_CLICK_VALUE_CHECKOUT; fragment.appState.OPEN_ADDRESS_TYPE_KEY =
                fragment.appState.OPEN_ADDRESS_TYPE_VALUE_BILLING
            controller
                .navigate(
                    R.id.navigation_cart
                )
        }

        private fun onPaymentSelectionClick(fragment: OrderSummaryFragment, view: View) {
            fragment.go_to_payment_selection()
        }

        private fun onBackToCartClick(fragment: OrderSummaryFragment, view: View) {
            fragment.findNavController()
                .navigate(
                    R.id.navigation_cart
                )
        }

        /**
         * When true, re-verifies the cart, shows the payment error text and logs a failed-payment
         * analytics event with every group's items, the total and the cart version. When false,
         * clears the text.
         */
        private fun onPaymentErrorChanged(fragment: OrderSummaryFragment, paymentError: Boolean) {
            if (paymentError) {
                fragment.summaryViewModel.getVerifyCartAfter(
                    fragment.appState.savedStore,
                    fragment.appState.savedLanguage,
                    if (fragment.appState.isLoggedIn()) null else fragment.appState.getAnonymousId(),
                    fragment.appState.langCountry
                )
                fragment.binding.paymentErrorMsg.text =
                    fragment.appState.getLocale(fragment.getString(R.string.payment_error), null)

                // A logged-in user needs COGNITO_SUB_ID_ONLY_ID already set by a session handler,
                // or the !! throws. Guests are identified by their anonymous id.
                val userId =
                    if (fragment.appState.isLoggedIn()) fragment.appState.COGNITO_SUB_ID_ONLY_ID!! else fragment.appState.getAnonymousId()
                var cartItems = fragment.appState.oldCartData

                // Items are gathered from all groups, and each group's items list must be
                // non-null.
                val cartItemsArray = java.util.ArrayList<Items>()
                cartItems?.groups?.forEach { group ->
                    cartItemsArray.addAll(group?.items!!)
                }
                fragment.analyticsManager.logPaymentFailed(
                    fragment.context,
                    cartItemsArray,
                    cartItems?.totalPrice?.value.toString(),
                    MainActivity.appState.oldCartData?.cartVersion!!,
                    userId,
                    fragment.appState
                )
            } else {
                fragment.binding.paymentErrorMsg.text = ""
            }
        }

    }

    /**
     * Joins two localized resources with a space and makes the link part clickable, opening the
     * terms page. If the link text is empty, the view keeps its earlier text and gets no span.
     */
    fun setMessageWithClickableLink(
        textView: TextView,
        context: Context,
        wholeTextName: String,
        clickableTextName: String,
        replaced_word1: String?,
        replaced_word2: String?
    ) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so
        // wholeTextName and clickableTextName must name existing string resources.
        val wholeTextResId = context.resources.getIdentifier(
            wholeTextName,
            "string",
            context.applicationInfo.packageName
        )
        val wholeText =
            appState.getLocale(context.getString(wholeTextResId), replaced_word1)

        val clickableTextResId = context.resources.getIdentifier(
            clickableTextName,
            "string",
            context.applicationInfo.packageName
        )
        val clickableTextValue = appState.getLocale(
            context.getString(clickableTextResId),
            replaced_word2
        )

        val fullText = "$wholeText $clickableTextValue"

        val clickableSpan = object : ClickableSpan() {
            // Opens apiBaseURL + "terms-and-conditions" in the web destination, with the string
            // "false" as the second argument.
            override fun onClick(widget: View) {
                val url = XciteApp.appState.getApiBaseURL() + "terms-and-conditions"
                val navigateDestination =
                    OrderSummaryFragmentDirections.actionMenuCategoryFragmentToWebFragment(
                        url,
                        "false"
                    )
                findNavController().navigate(navigateDestination)
            }

            // Draws the link underlined in the primary blue.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.primary_blue_primary_700)
                ds.isUnderlineText = true
            }
        }

        if(!clickableTextValue.isNullOrEmpty()){
            // The link starts at the first word of the clickable text, or the whole text if it has no space
            var clickableTextValueSub = ""
            try{
                // Without a space, indexOf returns -1 and substring(0, -1) throws, so the catch
                // uses the whole link text.
                clickableTextValueSub= clickableTextValue.substring(0, clickableTextValue.indexOf(' '))
            }catch (e:Exception){
                clickableTextValueSub = clickableTextValue.substring(0, clickableTextValue.length)
            }

            // indexOf finds the first match, so if that word also occurs earlier in the whole
            // text, the link starts there.
            val startIndex = fullText.indexOf(clickableTextValueSub)
            val endIndex = startIndex + fullText.length - fullText.indexOf(clickableTextValueSub)
            val spannableString = SpannableString(fullText)
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = spannableString
            // LinkMovementMethod is what makes the ClickableSpan receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

        }


    }

    // Requests the digital card product codes every 5 seconds until the job is marked complete
    fun repeatDigitalProductCodeCall(
        orderNo: String,
        orderSummaryViewModel: OrderSummaryViewModel,
        digiProductsForCode: List<String>
    ) = CoroutineScope(Dispatchers.Main).launch {
        // Runs on the main dispatcher in its own scope, not tied to the view, so only onStop,
        // handleDigitalCouponList or isJobComplete end it. Each request's answer arrives through
        // digitalCardCouponCodeResponses.
        while (isActive && !isJobComplete) {
            orderSummaryViewModel.getDigitalCardProductCode(
                appState.savedStore,
                appState.savedLanguage,
                DigitalCardProductCodePayload(
                    orderNo,
                    digiProductsForCode
                )
            )
            // Cancellation takes effect at this suspension point between requests.
            delay(5000)
        }
    }

    // Takes the cart data and fills the delivery, pricing, coupon, payment,
    // pickup and message areas, and wires up their adapters.
    private fun processCartData(response: CartModel?) {
        if (response != null) {
            Log.d("CART_DATA22",appState.oldCartData.toString())
            // An empty cart only clears the badge. Everything below needs at least one item.
            if (response.totalItems > 0){
                // set up quantity label hike in NavView
                Locale.setDefault(Locale.US)
                navView.getOrCreateBadge(R.id.navigation_cart).number = response.totalItems

                // Coupon entry is shown here and hidden again further down when a coupon is
                // already applied.
                binding.couponCodeContainer.visibility = View.VISIBLE
                // The fetched methods arrive asynchronously. The check on payment_methods below
                // uses whatever list was stored before this call.
                summaryViewModel.getPaymentMethodForOrder(appState.savedStore, appState.savedLanguage)


                val deliveryItemList = ArrayList<Items>()
                val clickAndCollectItemList = ArrayList<Items>()
                val digitalTypeItemList = ArrayList<Items>()
                var homeDeliveryItemList: List<Group?> = ArrayList<Group>()

                Log.i("ITEM: ", response.items.toString())
                Log.i("GROUPS: ", response.groups.toString())

                // get groups by deliver types
                val deliveryGroupList = response.groups?.filterNot { it?.slug!!.contains(DeliverySlug.HomeDelivery.slug) }?.toList()
                for ((i, group) in deliveryGroupList!!.withIndex()) {
                    Log.d("DATA_SCHEDULED", "${group?.slug} ${DeliverySlug.HomeDelivery.slug}")
                    if (group?.slug == DeliverySlug.clickAndCollect.slug) {
                        group?.items?.let { clickAndCollectItemList.addAll(it) }
                    }
                    if (group?.slug == DeliverySlug.DigitalProducts.slug) {
                        group?.items?.let { digitalTypeItemList.addAll(it) }
                    }
                }


                // set up groups for delivery
                homeDeliveryItemList = response.groups!!.filter { it!!.slug!!.contains(DeliverySlug.HomeDelivery.slug)}

                if(homeDeliveryItemList.isNotEmpty()){
                    binding.rvDeliveryGroups.visibility = View.VISIBLE
                    // The adapter gets two callbacks. Choosing a shipping option updates that
                    // group's shipping method. Changing the date records the group's team and slug
                    // and requests slots, which the slotData observer then shows.
                    homeDeliveryGroupsAdapter = HomeDeliveryGroupsAdapter(
                        requireContext(), homeDeliveryItemList,
                        response.messages, this, this, appState,
                        onOptionSelected = { slug: String, shipping: ShippingDetail ->
                            summaryViewModel.updateShippingMethod(
                                appState.savedStore,appState.savedLanguage,
                                appState.langCountry,if(appState.isLoggedIn) null else appState.anonymousId,
                                ShippingMethodBody(deliveryKey = shipping.key, groupSlug = slug)
                            )
                        },
                        onChangeDateButtonClicked = { group: Group, listData :ShippingDetail ->
                            deliveryTeam = group.deliveryTeam.toString()
                            deliverySlug = group.slug.toString()
                            summaryViewModel.getDeliverySlots(
                                requireContext(), appState.savedStore, appState.savedLanguage,
                                appState.langCountry, deliveryTeam,
                                if(appState.isLoggedIn) null else appState.anonymousId
                            )
                        }
                    )
                    binding.rvDeliveryGroups.apply {
                        adapter = homeDeliveryGroupsAdapter
                        layoutManager = LinearLayoutManager(this@OrderSummaryFragment.context, LinearLayoutManager.VERTICAL, false)
                    }
                }else{
                    binding.rvDeliveryGroups.visibility = View.GONE
                }






                // set up cartItemList
                delivery1Adapter = Delivery1Adapter(requireContext(), deliveryItemList,
                    response.messages,
                    this,
                    itemClick = { sku: String ->
                        itemClick(sku)
                    })
                binding.recyclerDelivery1.adapter = delivery1Adapter


                Log.d("DATA_S", clickAndCollectItemList.toString())
                // set up clickAndCollectItemList
                if (clickAndCollectItemList.isEmpty()) {
                    binding.deliveryLayout2.visibility = View.GONE
                } else {
                    // With click-and-collect items, their own list shows and deliveryLayout1 is
                    // hidden.
                    binding.deliveryLayout2.visibility = View.VISIBLE
                    binding.deliveryLayout1.visibility = View.GONE
                    //set layoutTitle
                    delivery1Adapter = Delivery1Adapter(requireContext(),
                        clickAndCollectItemList,
                        response.messages,
                        this,
                        itemClick = { sku: String ->
                            itemClick(sku)
                        })
                    binding.recyclerDelivery2.adapter = delivery1Adapter
                    binding.deliveryTitle2.text = appState.getLocale(getString(R.string.cart_checkout_clickAndCollectAddress_label), null)
                }

                // set up digitalTypeItemList
                if (digitalTypeItemList.isEmpty()) {
                    binding.deliveryLayout3.visibility = View.GONE
                } else {
                    binding.deliveryLayout3.visibility = View.VISIBLE
                    // digitalProducts is rebuilt from the digital group's item ids on each render,
                    // and the full items are added to digitalProductsAllData for the confirmation
                    // view.
                    digitalProducts.clear()
                    //set layoutTitle
                    delivery1Adapter = Delivery1Adapter(requireContext(),
                        digitalTypeItemList,
                        response.messages,
                        this,
                        itemClick = { sku: String ->
                            itemClick(sku)
                        })
                    Log.d("digi", digitalTypeItemList.toString())
                    digitalProducts.addAll(digitalTypeItemList.map { it.id })
                    Log.d("digi", digitalProducts.size.toString())
                    digitalProductsAllData.addAll(digitalTypeItemList)
                    binding.recyclerDelivery3.adapter = delivery1Adapter
                    binding.deliveryTitle3.text = appState.getLocale(getString(R.string.cart_checkout_digital_prod_label), null)
                }

                // Subtotal is the total without delivery, as the server formatted it.
                binding.tvSubTotal.text = response.totalWithoutDelivery?.formattedPrice

                // Delivery row: hidden when there is no charge, "free" when the charge has no
                // formatted price, otherwise the price.
                if (response.deliveryCharge == null) {
                    binding.deliveryContainer.visibility = View.GONE
                } else if (response.deliveryCharge.formattedPrice.isNullOrEmpty()) {
                    binding.tvDeliveryCharge.text = appState.getLocale(getString(R.string.cart_checkout_delivery_type_free), null)
                    binding.deliveryContainer.visibility = View.VISIBLE
                }else {
                    binding.deliveryContainer.visibility = View.VISIBLE
                    binding.tvDeliveryCharge.text =
                        response?.deliveryCharge?.formattedPrice
                }

                // A cash-on-delivery charge replaces the delivery row, hiding it even if it was
                // shown above.
                if (response.cashOnDeliveryCharge?.formattedPrice.isNullOrEmpty()) {
                    binding.codContainer.visibility = View.GONE
                } else {
                    binding.codContainer.visibility = View.VISIBLE
                    binding.tvCOD.text =
                        response?.cashOnDeliveryCharge?.formattedPrice
                    binding.deliveryContainer.visibility = View.GONE
                }

                if (response.handlingCost?.formattedPrice.isNullOrEmpty()) {
                    binding.shippingHandlingContainer.visibility = View.GONE
                } else {
                    binding.shippingHandlingContainer.visibility = View.VISIBLE
                    binding.tvShippingHandling.text = response.handlingCost?.formattedPrice
                }

                if (response.installationCharge?.formattedPrice.isNullOrEmpty()) {
                    binding.installationContainer.visibility = View.GONE
                } else {
                    binding.installationContainer.visibility = View.VISIBLE
                    binding.tvInstallation.text = response?.installationCharge?.formattedPrice
                }

                if (response.taxAmount?.formattedPrice.isNullOrEmpty()) {
                    binding.layoutTax.visibility = View.GONE
                } else {
                    binding.layoutTax.visibility = View.VISIBLE
                    binding.tvTax.text = response?.taxAmount?.formattedPrice
                }

                // With no coupon data, only a discount total is shown when there is one. Otherwise
                // the code is taken from the CDP details or the first discount code, stored on the
                // view model, the entry UI is reset, and the applied message is shown.
                if (response.cdpCouponDetails == null && response.discountCodes == null) {
                    if (response.discountPrice?.formattedPrice.isNullOrEmpty()) {
                        binding.discountBottomContainer.visibility = View.GONE
                        binding.couponAddedContainer.visibility = View.GONE
                        binding.couponAddedText.text = ""
                    } else {
                        binding.discountBottomContainer.visibility = View.VISIBLE
                        binding.discountValue.text =
                            "-" + response.discountPrice?.formattedPrice
                        binding.couponAddedContainer.visibility = View.GONE
                    }
                } else {
                    var couponCode = ""
                    if (response.cdpCouponDetails != null) {
                        couponCode = response.cdpCouponDetails?.couponCode.toString()
                    } else {
                        if (response.discountCodes != null) {
                            couponCode = response.discountCodes?.get(0)?.code.toString()
                        }
                    }
                    summaryViewModel.couponCode = couponCode
                    // clear entered coupon code, on successful coupon code
                    binding.itemCode.text.clear()
                    binding.layoutApplyCoupon.visibility = View.GONE
                    binding.layoutAddCoupon.visibility = View.VISIBLE
                    binding.showHideDiscountCodeBtn.rotation = 0f
                    binding.couponCodeContainer.visibility = View.GONE

                    //MARK:- to display coupon added labelText notification
                    binding.couponAddedContainer.visibility = View.VISIBLE
                    // The message is the first discount code's description. When that is empty, or
                    // the coupon came only through CDP details, a fixed English text is shown
                    // instead.
                    binding.couponAddedText.text =
                        if (response.discountCodes != null) if (response.discountCodes?.get(0)?.description.isNullOrEmpty()) {
                            "Coupon added successfully"
                        } else {
                            response.discountCodes?.get(0)?.description
                        } else {
                            "Coupon added successfully"
                        }
                    binding.itemCodeError.visibility = View.GONE
                    if (!response.discountPrice?.formattedPrice.isNullOrEmpty()) {
                        binding.discountBottomContainer.visibility = View.VISIBLE
                        binding.discountValue.text =
                            "-" + response.discountPrice?.formattedPrice
                    }
                }

                binding.tvTotal.text = response?.totalPrice?.formattedPrice
                Log.i("payment_methods: ", payment_methods.toString())
                // Uses the method list stored from an earlier answer. With no match, get(0) throws
                // and the catch leaves the adapter's selection as it was.
                if (!payment_methods.isNullOrEmpty()) {
                    try {
                        Log.i("SUMMARY_CART_PAY_MM2", response?.paymentMethod?.label.toString())
                        binding.tvPaymentDetails.text = response?.paymentMethod?.label
                        val selectedIndex: Int? = payment_methods?.indexOf(
                            payment_methods?.toImmutableList()
                                ?.filter { it?.name == response?.paymentMethod?.name }?.get(0)
                        )
                        paymentMethodAdapter.setSelectedItem(selectedIndex!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Lists each pickup store once by id. Items without a store are skipped.
                uniqueStoreList.clear()
                for ((index, item) in response?.items!!.withIndex()) {
                    if (!uniqueStoreList.any { it.id == item.pickupStore?.id } && item.pickupStore != null) {
                        uniqueStoreList.add(item.pickupStore!!)
                    }
                }
                Log.i("uniquestorelist : ", uniqueStoreList.toString())

                binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress

                // This branch reads pickUpList from the previous render, since the list is rebuilt
                // only below. When display is required: all items at pickup stores shows pickup
                // only, none shows shipping and billing, and a mix shows all three. A false or
                // null flag shows billing only.
                if (response?.addressDisplayRequired != null) {
                    if (response?.addressDisplayRequired == true) {
                        if (pickUpList.size == response?.items!!.size) {
                            binding.shippingLayout.visibility = View.GONE
                            binding.billingLayout.visibility = View.GONE
                            binding.pickUpLayout.visibility = View.VISIBLE
                        }else if (pickUpList.isEmpty()) {
                            binding.pickUpLayout.visibility = View.GONE
                            binding.shippingLayout.visibility = View.VISIBLE
                            binding.billingLayout.visibility = View.VISIBLE
                            binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                            binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                        } else {
                            binding.pickUpLayout.visibility = View.VISIBLE
                            binding.shippingLayout.visibility = View.VISIBLE
                            binding.billingLayout.visibility = View.VISIBLE
                            binding.tvShippingDetails.text = response?.shippingAddress?.formattedAddress
                            binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                        }
                    } else {
                        binding.shippingLayout.visibility = View.GONE
                        binding.billingLayout.visibility = View.VISIBLE
                        binding.pickUpLayout.visibility = View.GONE
                        binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                    }
                } else {
                    binding.shippingLayout.visibility = View.GONE
                    binding.billingLayout.visibility = View.VISIBLE
                    binding.pickUpLayout.visibility = View.GONE
                    binding.tvBillingDetails.text = response?.billingAddress?.formattedAddress
                }

                pickUpList.clear()
                // Counts the items collected at each unique store. For example, two items at store
                // A and one at B give [A:2, B:1].
                for (pickUp in uniqueStoreList) {
                    var countForPickUpType = 0
                    for (item in 0 until  response?.items!!.size) {
                        if (pickUp.id == response?.items!![item].pickupStore?.id) {
                            countForPickUpType = countForPickUpType + 1
                        }
                    }
                    pickUpList.add(PickUpType(pickUp, countForPickUpType))
                }
                // A non-empty pickup list shows the pickup block, whatever the branch above chose.
                if (pickUpList.isNotEmpty()) {
                    binding.pickUpLayout.visibility = View.VISIBLE
                    pickUpAdapter.setPickUpData(pickUpList)
                    Log.i("pickuplist : ", pickUpList.toString())
                } else {
                    binding.pickUpLayout.visibility = View.GONE
                }
                Log.d("CART_ERR_MSG",response.messages.toString())
                // Cart messages disable Pay and show the bulletin. OUT_OF_STOCK and
                // INVALID_PRODUCT_STATUS messages are left out of the list shown.
                if (!response.messages.isNullOrEmpty()) {
                    Log.d("CART_ERR_DATA1",appState.oldCartData?.messages.toString())
                    Log.d("CART_ERR_DATA2",appState.oldCartData?.messages.toString())
                    binding.btnPay.isEnabled = false
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
                    // MARK:- to show message box error
                    binding.cartAlertBox.visibility = View.VISIBLE
                    binding.alertTitle.text = appState.getLocale(getString(R.string.cart_checkout_bulletin_heading), null)

                    // MARK:- cart messages list iteration
                    val messages = ArrayList<Message>()

                    //MARK:- filtered out invalid products
                    if (response.messages!!.isNotEmpty()){
                        for (i in 0 until response.messages!!.size) {
                            if (response.messages!![i].code != "OUT_OF_STOCK" &&
                                response.messages!![i].code != "INVALID_PRODUCT_STATUS") {
                                messages.add(response.messages!![i])
                            }
                        }
                    }
                    Log.i("mesageFilter: ", messages.toString())
                    if (response.messages != null) {
                        cartMessageAdapter.setMessageList(messages)
                    }
                }else if (appState.oldCartData?.messages?.size!! > 0 || !response.isDeliverySelectionCompleted!! ||
                    !binding.orderConfirmCheckbox.isChecked){
                    // Without messages on this cart, Pay still stays disabled when the cached cart
                    // has messages, delivery selection is incomplete, or the box is unchecked.
                    // Both the messages list and isDeliverySelectionCompleted must be non-null.
                    binding.btnPay.isEnabled = false
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
                }else{
                    // With all conditions met, the alert is hidden and Pay is enabled.
                    binding.cartAlertBox.visibility = View.GONE
                    binding.btnPay.isEnabled = true
                    binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.blue_200))
                    binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.blue_500))
                }
            }else{
                navView.removeBadge(R.id.navigation_cart)
            }
        }else{
            navView.removeBadge(R.id.navigation_cart)
        }
    }

    /**
     * Shows the payment method bottom sheet. Confirming stores the chosen method and leaves the
     * pay button disabled and grey. The order details are saved first, without slot booking.
     */
    private fun go_to_payment_selection() {
        // Saves the order details before the sheet appears. Guests add their anonymous id.
        summaryViewModel.save_order_details_without_slot_booking(
            requireContext(),appState.savedStore,appState.savedLanguage,appState.oldCartData?.cartVersion,appState.langCountry
            , if (!appState.isLoggedIn()) appState.anonymousId else null)

        // Clears the address-type flag that the shipping change path sets.
        appState.OPEN_ADDRESS_TYPE_KEY = ""
        val dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        dialog.setContentView(R.layout.bottomsheet_payment_select)
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false
        dialog.dismissWithAnimation
        dialog.setOnShowListener { it ->
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height of the full screen height makes the sheet open fully. Dragging is
            // turned off above.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        val title = dialog.findViewById<TextView>(R.id.title)!!
        title.text =
            appState.getLocale(getString(R.string.checkout_payment_form_heading), null)
        val cancelBtn = dialog.findViewById<ImageView>(R.id.close_dialog)!!
        val recycleView = dialog.findViewById<RecyclerView>(R.id.payment_method_list)!!
        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm_payment_method)!!
        btnConfirm.text =
            appState.getLocale(getString(R.string.checkout_payment_form_button_label), null)
        btnConfirm.isEnabled = false
        recycleView.layoutManager = LinearLayoutManager(requireContext())
        recycleView.adapter = paymentMethodAdapter
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm.setOnClickListener {
            // A non-empty selection is applied. In every case the error text clears, Pay greys out
            // and the sheet closes.
            if(selected_payment_method_name.value.isNullOrEmpty().not()){

                binding.llPayment.visibility = if(selected_payment_method_name.value.isNullOrEmpty().not()) View.VISIBLE else View.GONE

                binding.btnPay.text = appState.getLocale(if(selected_payment_method_name.value.isNullOrEmpty()) getString(R.string.checkout_delivery_submit_button) else getString(R.string.checkout_summary_payment_button_pay),null)
                binding.tvPaymentDetails.text = selected_payment_method_label.value

                // Card methods collect card details first; other methods are saved directly
                if(selected_payment_method_name.value.toString() !in listOf("CreditCard","VisaMasterCard")){
                    summaryViewModel.addOrEditPaymentMethod(appState.savedStore,appState.savedLanguage, appState.langCountry,if(appState.isLoggedIn) null else appState.anonymousId,selected_payment_method_name.value.toString())
                }
                else {
                    show_card_details(selected_payment_method_name.value.toString())
                }

            }
            binding.paymentErrorMsg.text = ""
            binding.btnPay.isEnabled = false
            binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
            binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))

            dialog.dismiss()
        }
        // If the adapter already has a selected position, confirm is enabled straight away.
        paymentMethodAdapter.selectedPosition?.let {
            btnConfirm.isEnabled = true
            btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.primary_blue_primary_900) }
        }
        // Confirm follows the selection: enabled for a non-empty name, disabled for an empty or
        // null one.
        selected_payment_method_name.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    btnConfirm.isEnabled = true
                    btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.primary_blue_primary_900) }
                } else {
                    btnConfirm.isEnabled = false
                    btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.grey_300) }
                }
            } else {
                btnConfirm.isEnabled = false
                btnConfirm.apply { backgroundTintList = requireContext().resources.getColorStateList(R.color.grey_300) }
            }
        }
        dialog.show()
    }

    // Builds and shows the card payment bottom sheet, wiring its localized labels,
    // field validation and date picker.
    /** Navigates by [actionId] only while this screen is the current destination that has the action. */
    /** Shows or hides the loading sheet, the screen's loading bar and the card's spinner; the content dims while loading. */
    private fun showProgressDialogNav(show: Boolean, dialog: Dialog, mainView: View, loadingView: View) {
        // When show is true, the dialog appears, mainView drops to 0.5 alpha, and loadingView and
        // the binding's loading view become visible. When false, all four are reversed and alpha
        // returns to 1.
        if (show) dialog.show() else dialog.dismiss()
        mainView.alpha = if (show) 0.5f else 1f
        loadingView.visibility = if (show) VISIBLE else GONE
        onLoadingChanged(this, show)
    }

    /** Keeps the slot held for the delivery team as the chosen one. */
    private fun setDataToDeliverView(fragment: OrderSummaryFragment, deliveryModel: DeliveryModel, slot: SoftReserveSlot) {
        Log.i("DELIVERY_SLOT_HELD", deliveryModel.toString())
        fragment.softReserveSlotData = slot
    }

    /** Re-checks whether Pay may be pressed once the confirmation box or an address changed. */
    private fun updateTotalCart() {
        // With no cached cart there is nothing to check, and Pay stays as it is.
        if (appState.oldCartData != null) onPayButtonStateChanged(binding.btnPay)
    }

    /** Keeps the coupon's error line in view while the discount error stands. */
    private fun showErrorDialog(error: DiscountErrorModel?) {
        binding.itemCodeError.isVisible = error != null
    }

    /** An order answer arrived: the wait is over. */
    private fun processOrderSuccess() {
        showProgressDialogNav(false, loadingDialog, binding.mainView, binding.loadingCardViewNewEnd)
    }

    /**
     * Navigates only if the current destination has actionId. NavController.navigate throws for an
     * action the current destination lacks, so a late or repeated trigger here does nothing
     * instead.
     */
    private fun navigateSafely(actionId: Int, bundle: Bundle) {
        val controller = findNavController()
        if (controller.currentDestination?.getAction(actionId) != null) controller.navigate(actionId, bundle)
    }

    /** The pay button's enabled and disabled looks, as the confirm box gives them. */
    private fun Button.buttonEnable(enable: Boolean, appState: XciteApp) {
        // Colors come from the application's resources, so this works without the fragment's
        // context.
        isEnabled = enable
        setBackgroundColor(appState.resources.getColor(if (enable) R.color.blue_200 else R.color.grey_300))
        setTextColor(appState.resources.getColor(if (enable) R.color.blue_500 else R.color.white))
    }

    /** The card form is complete only when number, expiry, CVV and name all hold. */
    private fun cardIsValid(number: Boolean, date: Boolean, cvv: Boolean, name: Boolean): Boolean =
        number && date && cvv && name

    /** An expiry month ([month] 1-12 of [year]) before the current month is refused with [message]. */
    private fun validateCardDate(month: Int, year: Int, message: String?): Boolean {
        val now = Calendar.getInstance()
        // Compares months counted from year zero, with Calendar.MONTH made 1-based by adding 1.
        // For example, if the current month is March of year Y (Calendar.MONTH 2), the threshold
        // is Y*12+3, so 3/Y passes and 2/Y is refused.
        val valid = year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        if (!valid) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        return valid
    }

    /** The card network takes the name on the card in plain ASCII only. */
    private fun String.isLanguageASCII(): Boolean = all { it.code < 128 }

    /**
     * Builds the card form sheet. Each field keeps its own validity flag, cardIsValid is all four
     * combined, and the sheet's Pay tokenises the card through checkOut_Cardcallback.
     * paymentMethod is the method name saved with the token.
     */
    private fun show_card_details(paymentMethod: String) {

        val inValidName = appState.getLocale(getString(R.string.invalid_name), null)
        val enterCardNo =appState. getLocale(getString(R.string.enter_card_no), null)
        val invalidCardNo = appState.getLocale(getString(R.string.invalid_card_no), null)
        val invalidCvv = appState.getLocale(getString(R.string.invalid_cvv), null)
        val enterCardCvv = appState.getLocale(getString(R.string.enter_card_cvv), null)

            val lang = appState.getSavedLanguage()
            val myLocale: Locale = Locale(lang)
            // Resets the process-wide default locale to the saved language after processCartData
            // set it to US.
            Locale.setDefault(myLocale)


        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_checkout_com)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        val behavior = bottomSheetDialog.behavior
        behavior.isDraggable = false
        val dismiss = bottomSheetDialog.dismissWithAnimation
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheetDb = d.findViewById<View>(R.id.design_bottom_sheet)!!
            // A peek height of the full screen height opens the sheet fully. Dragging is turned
            // off.
            BottomSheetBehavior.from(bottomSheetDb).peekHeight =
                Resources.getSystem().displayMetrics.heightPixels
        }

        val close = bottomSheetDialog.findViewById<ImageView>(R.id.close_dialog)
        val edtCardNumber = bottomSheetDialog.findViewById<EditText>(R.id.edt_card_number)
        val tvCardNumber = bottomSheetDialog.findViewById<TextView>(R.id.tv_card_number)
        val edtNameOnCard = bottomSheetDialog.findViewById<EditText>(R.id.edt_name_on_card)
        val tvNameOnCard = bottomSheetDialog.findViewById<TextView>(R.id.tv_name_on_card)
        val edtCvv = bottomSheetDialog.findViewById<EditText>(R.id.edt_cvv)
        val tvCvv = bottomSheetDialog.findViewById<TextView>(R.id.tv_cvv)
        val edtExpiryDate = bottomSheetDialog.findViewById<TextView>(R.id.edt_expiry_date)
        val tvExpiryDate = bottomSheetDialog.findViewById<TextView>(R.id.tv_expiry_date)
        val btnPay = bottomSheetDialog.findViewById<Button>(R.id.btn_confirm_payment_details)

        if (btnPay != null) {
            btnPay.text =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_button_label),
                null
            )
        }
        // Local flags captured by the listeners below. Each listener updates its own flag and
        // recomputes cardIsValid.
        var cardIsValid = false
        var cardNumberIsValid = false
        var cardDateIsValid = false
        var cardCvvIsValid = false
        var cardNameIsValid = false
        var edtMonth = ""
        // Expiry parts sent for tokenisation, filled by the month/year picker.
        var edtYear = ""




        val title = bottomSheetDialog.findViewById<View>(R.id.title)!! as TextView
        title.text = appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_heading), null)
        if (edtCardNumber != null) {
            edtCardNumber.hint  =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )
        }

        if (tvCardNumber != null) {
            tvCardNumber.text  =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_card_placeholder),
                null
            )
        }
        if (edtExpiryDate != null) {
            edtExpiryDate.hint =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                null
            ) + "/" + appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),
                null)

        }
        if (tvExpiryDate != null) {
            tvExpiryDate.text =  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_month_placeholder),
                null
            ) + "/" +  appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_expiry_year_placeholder),
                null)

        }
        if (edtCvv != null) {
            edtCvv.hint =appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder), null)

        }
        if (tvCvv != null) {
            tvCvv.text =appState.getLocale(getString(R.string.checkout_payment_checkoutdotcom_form_cvv_placeholder), null)

        }
        if (edtNameOnCard != null) {
            edtNameOnCard.hint = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
        }
        if (tvNameOnCard != null) {
            tvNameOnCard.text = appState.getLocale(
                getString(R.string.checkout_payment_checkoutdotcom_form_cardholder_placeholder),
                null
            )
        }
        // Card type detected from the number. The CVV checks read it to require 4 digits for
        // American Express and 3 for any other type.
        var CARD_TYPE  = CardUtils.Cards.DEFAULT
        // Focus flags: errors, and the Pay state set from the text fields, only react after a
        // field has been left once, so nothing is flagged while the user is still typing it for
        // the first time.
        var isCardFocusedOnce = false
        var isCardUnFocusedOnce = false
        var isCvvFocusedOnce = false
        var isCvvUnFocusedOnce = false

        // On leaving the number field after focusing it, an empty number gets the enter-card
        // message and an invalid one the invalid-card message.
        edtCardNumber?.setOnFocusChangeListener { view, hasfocus ->
            if (hasfocus) {
                isCardFocusedOnce = true
                isCardUnFocusedOnce = false
            } else {

                if (!isCardFocusedOnce) return@setOnFocusChangeListener
                if (!CardUtils.isValidCard(edtCardNumber.text.toString())) {
                    if (edtCardNumber.text.isEmpty())
                        edtCardNumber.error = enterCardNo
                    else
                        edtCardNumber.error = invalidCardNo
                }
                isCardUnFocusedOnce = true
            }
        }


        edtCardNumber?.addTextChangedListener(object : TextWatcher {
            var sb = ""
            override fun afterTextChanged(edt: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                 sb = text.toString()

                if (sb.isNotEmpty()) {

                    ////////Set Card Type////////
                    CARD_TYPE = CardUtils.getCardNameFromNumber(text.toString()) ?: CardUtils.Cards.DEFAULT
                    when {
                        CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.amex, 0, 0, 0
                            )
                        }

                        CARD_TYPE == CardUtils.Cards.VISA -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.visa, 0, 0, 0
                            )
                        }

                        CARD_TYPE == CardUtils.Cards.MASTERCARD -> {

                            //drawable on the far left in EditText
                            edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.mastercard, 0, 0, 0
                            )
                        }
                        else -> {
                            if (sb.startsWith("4")) {
                                CARD_TYPE = CardUtils.Cards.VISA
                                edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.visa, 0, 0, 0
                                )
                            } else if (sb.startsWith("5")) {
                                CARD_TYPE = CardUtils.Cards.MASTERCARD
                                edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.mastercard, 0, 0, 0
                                )
                            }else{
                                CARD_TYPE = CardUtils.Cards.DEFAULT
                            }
                        }
                    }


////////Set Valid Card////////
                    cardNumberIsValid = CardUtils.isValidCard(text.toString())
                    if (isCardUnFocusedOnce && !cardNumberIsValid) {
                        if (edtCardNumber.text.isEmpty())
                            edtCardNumber.error = enterCardNo
                        else
                            edtCardNumber.error = invalidCardNo
                    }
                    cardIsValid = cardIsValid(
                        cardNumberIsValid,
                        cardDateIsValid,
                        cardCvvIsValid,
                        cardNameIsValid
                    )
                    // Until the number field has been left once, typing here does not change the
                    // Pay button.
                    if (isCardUnFocusedOnce) {
                        btnPay?.isEnabled = cardIsValid
                    }

                } else {
                    // Clearing the field resets the type to DEFAULT and shows the chip icon
                    // instead of a brand; an emptied number is no longer a valid card.
                    cardNumberIsValid = false
                    cardIsValid = false
                    CARD_TYPE = CardUtils.Cards.DEFAULT
                    edtCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.card_chip, 0, 0, 0
                    )
                }

                // Mirrors the typed number on the card preview.
                tvCardNumber?.text=text.toString()
                }

        })





        val calendar: Calendar = Calendar.getInstance()

        val curYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is 0-based, and the picker uses the same convention for its month values.
        val curMonth = calendar[Calendar.MONTH]
        var selectedYear = curYear
        var selectedMonth = curMonth
        selectedYear = calendar[Calendar.YEAR]
        selectedMonth = calendar[Calendar.MONTH]
        calendar.clear()
        // The picker's range runs from the current month to the same month ten years ahead.
        calendar.set(curYear, curMonth, 5)
        val minDate = calendar.timeInMillis
        calendar.clear()
        calendar.set(curYear + 10, curMonth, 5)
        val maxDate = calendar.timeInMillis
        edtExpiryDate?.setOnClickListener {
            val pickerDialog = MonthYearPickerDialogFragment
                .getInstance(selectedMonth, selectedYear, minDate, maxDate)
            pickerDialog?.show(requireActivity().supportFragmentManager, null)
            // monthOfYear is 0-based, so month is 1 to 12. year keeps four digits for validation,
            // while substring(2) keeps the last two for tokenisation. edtMonth has no leading
            // zero, so March is "3".
            pickerDialog?.setOnDateSetListener { year, monthOfYear ->
                val month: Int = monthOfYear + 1


                selectedYear = year
                selectedMonth = monthOfYear
                edtMonth = month.toString()
                edtYear = year.toString().substring(2)
                cardDateIsValid = true
                tvExpiryDate?.text = "$month/$year"
                cardDateIsValid = validateCardDate(month, year, invalidCardNo)
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )

                // The picker sets Pay directly, without waiting for the number field to be left.
                btnPay?.isEnabled = cardIsValid
            }
        }



        // Follows the same pattern as the number field: the CVV length is checked against the
        // detected card type on leaving the field.
        edtCvv?.setOnFocusChangeListener { view, hasfocus ->
            if (hasfocus) {
                isCvvFocusedOnce = true
                isCvvUnFocusedOnce = false
            } else {
                if (!isCvvFocusedOnce) return@setOnFocusChangeListener
                cardCvvIsValid = if (CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS)
                    edtCvv.text.length == 4
                else
                    edtCvv.text.length == 3

                if (!cardCvvIsValid) {
                    if (edtCvv.text.isEmpty())
                        edtCvv.error = enterCardCvv
                    else
                        edtCvv.error = invalidCvv
                }
                isCvvUnFocusedOnce = true
            }


        }

        edtCvv?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Re-checks the CVV length on every change. Errors show only after the CVV field was
            // left once, and Pay follows cardIsValid only after the number field was left once.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (CARD_TYPE == CardUtils.Cards.AMERICAN_EXPRESS) {
                    cardCvvIsValid = text!!.length == 4
                    if (isCvvUnFocusedOnce && !cardCvvIsValid) {
                        if (edtCvv.text.isEmpty())
                            edtCvv.error = enterCardCvv
                        else
                            edtCvv.error = invalidCvv
                    }
                } else {
                    cardCvvIsValid = text!!.length == 3
                    if (isCvvUnFocusedOnce && !cardCvvIsValid) {
                        if (edtCvv.text.isEmpty())
                            edtCvv.error = enterCardCvv
                        else
                            edtCvv.error = invalidCvv
                    }
                }
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )

                if (isCardUnFocusedOnce) {
                    btnPay?.isEnabled = cardIsValid
                }

                tvCvv?.text = text.toString()
            }


        })
        edtNameOnCard?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The name must be non-empty and entirely ASCII. Unlike the other fields, its
                // error shows right away.
                cardNameIsValid = !edtNameOnCard.text.isNullOrEmpty() &&
                        edtNameOnCard.text.toString().isLanguageASCII()
                cardIsValid = cardIsValid(
                    cardNumberIsValid,
                    cardDateIsValid,
                    cardCvvIsValid,
                    cardNameIsValid
                )
                if (isCardUnFocusedOnce) {
                    btnPay?.isEnabled = cardIsValid
                }

                tvNameOnCard?.text = text.toString()

                if (!cardNameIsValid) edtNameOnCard.error = inValidName
            }

        })

       btnPay?.setOnClickListener {

           // Nothing happens until every field is valid. The sheet closes before tokenisation, so
           // a failed token shows only a toast.
           if(cardIsValid){
               bottomSheetDialog.dismiss()

               // Passes null for the dialog, since it is already dismissed. The card number goes
               // as typed.
               checkOut_Cardcallback(
                   null,
                   paymentMethod,
                   edtCardNumber?.text.toString(),
                   edtMonth,
                   edtYear,
                   edtCvv?.text.toString(),
                   edtNameOnCard?.text.toString()
               )
           }
       }

        close?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()

        }

        bottomSheetDialog.show()
    }

    private fun updateCardDate(yearSelected: Ref.IntRef, monthSelected: Ref.IntRef, edt_year: Ref.ObjectRef<String>, edt_month: Ref.ObjectRef<String>, cardDateIsValid: Ref.BooleanRef, tv_cardDateErrorMessage: TextView?, invalidCardNo: Ref.ObjectRef<String?>, cardNumberIsValid: Ref.BooleanRef, cardCVVIsValid: Ref.BooleanRef, cardNameIsValid: Ref.BooleanRef, tv_cardDateText: TextView?, cardIsValid: Ref.BooleanRef, btn_Pay: Button?, orderSummaryFragment: OrderSummaryFragment, year: Int, month: Int) {
        yearSelected.element = year
        monthSelected.element = month
        if (yearSelected.element.toString().length > 2) {
            edt_year.element = yearSelected.element.toString().substring(
                    yearSelected.element.toString().length - 2,
                    yearSelected.element.toString().length
                )
        } else if (yearSelected.element.toString().length == 2) {
            edt_year.element = yearSelected.element.toString()
        }

        if ((monthSelected.element + 1).toString().length == 1) {
            edt_month.element = "0" + (monthSelected.element + 1).toString()
        } else if ((monthSelected.element + 1).toString().length == 2) {
            edt_month.element = (monthSelected.element + 1).toString()
        } else {
            edt_month.element = (monthSelected.element + 1).toString().substring(
                    (monthSelected.element + 1).toString().length - 2,
                    (monthSelected.element + 1).toString().length
                )
        }

        Log.i("MONTH_YEAR", edt_month.element + "/" + edt_year.element)
        if (edt_month.element.length == 2 && edt_year.element.length == 2) {
            cardDateIsValid.element = true
            tv_cardDateErrorMessage?.setVisibility(View.VISIBLE)
        } else {
            cardDateIsValid.element = false
            tv_cardDateErrorMessage?.setVisibility(View.INVISIBLE)
            tv_cardDateErrorMessage?.setError(invalidCardNo.element)
        }

        Log.i(
            "FLAGS",
            "" + cardNumberIsValid.element + " " + cardCVVIsValid.element + " " + cardDateIsValid.element + " " + cardNameIsValid.element
        )

        tv_cardDateText?.text = edt_month.element + "/" + edt_year.element

        if (cardNumberIsValid.element && cardCVVIsValid.element && cardDateIsValid.element && cardNameIsValid.element) {
            cardIsValid.element = true
            btn_Pay?.setEnabled(cardIsValid.element)
            btn_Pay?.setBackgroundColor(ContextCompat.getColor(orderSummaryFragment.requireContext(),
                    R.color.primary_blue_primary_900))
        } else {
            cardIsValid.element = false
            btn_Pay?.setEnabled(cardIsValid.element)
            btn_Pay?.setBackgroundColor(ContextCompat.getColor(orderSummaryFragment.requireContext(),
                R.color.grey_300))
        }
    }

    private fun onCvvFocusChanged(cvvFocusedOnce: Ref.BooleanRef, edt_cvv: EditText, cardType: Ref.ObjectRef<CardUtils.Cards?>, cardCVVIsValid: Ref.BooleanRef, enterCardCvv: Ref.ObjectRef<String?>, invalidCvv: Ref.ObjectRef<String?>, cvvUnFocusedOnce: Ref.BooleanRef, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            cvvFocusedOnce.element = true
        } else {
            if (cvvFocusedOnce.element) {
                if (!CardUtils.isValidCvv(edt_cvv.text.toString(), cardType.element)) {
                    cardCVVIsValid.element = false
                    if (edt_cvv.text.length == 0) {
                        edt_cvv.error = enterCardCvv.element
                    } else {
                        edt_cvv.error = invalidCvv.element
                    }
                }

                cvvUnFocusedOnce.element = true
            }
        }
    }

    private fun onCardSubmitClicked(cardIsValid: Ref.BooleanRef, orderSummaryFragment: OrderSummaryFragment, cardPaymentDialog: BottomSheetDialog, value: String?, edt_cardNo: EditText?, edt_month: Ref.ObjectRef<String>, edt_year: Ref.ObjectRef<String>, edt_cvv: EditText?, edt_cardName: EditText?, it: View) {
        if (cardIsValid.element) {
            orderSummaryFragment.checkOut_Cardcallback(
                cardPaymentDialog, value,
                edt_cardNo?.text?.filterNot { it.isWhitespace() }.toString(), edt_month.element,
                edt_year.element, edt_cvv?.text.toString(),
                edt_cardName?.text.toString()
            );
        } else {
            Toast.makeText(orderSummaryFragment.context, "Fields are invalid", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onPayDialogDone(orderSummaryFragment: OrderSummaryFragment, payBottomSheetDialog: BottomSheetDialog, it: View) {
        if (orderSummaryFragment.binding.orderConfirmCheckbox.isChecked) {
            orderSummaryFragment.binding.btnPay.isEnabled = true
            orderSummaryFragment.binding.btnPay.setBackgroundColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.blue_200)
            )
            orderSummaryFragment.binding.btnPay.setTextColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.blue_500)
            )
        } else {
            orderSummaryFragment.binding.btnPay.isEnabled = false
            orderSummaryFragment.binding.btnPay.setBackgroundColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.grey_300)
            )
            orderSummaryFragment.binding.btnPay.setTextColor(
                orderSummaryFragment.requireContext().resources.getColor(R.color.white)
            )
        }
        payBottomSheetDialog?.dismiss()
    }

    private fun onDialogShown(orderSummaryFragment: OrderSummaryFragment, payBottomSheetDialog: BottomSheetDialog, it: DialogInterface) {
        orderSummaryFragment.binding.mainTitle.requestFocus()
        payBottomSheetDialog.window?.decorView
        with(orderSummaryFragment) {
            requireActivity().hideKeyboard(payBottomSheetDialog.window!!.decorView)
        }
    }

    /**
     * Tokenises the card with Checkout.com. On success the token is kept in card_token and, with a
     * method name, saved through addOrEditCheckoutDotComPaymentMethod. On failure a toast shows
     * the error type or the payment error text.
     */
    private fun checkOut_Cardcallback(
        dialog: BottomSheetDialog?,
        paymentMethod: String?,
        card_no: String,
        exp_month: String,
        exp_year: String,
        card_cvv: String,
        card_name: String,
    ) {
        val onTokenGenerated = object : CheckoutAPIClient.OnTokenGenerated {
            override fun onTokenGenerated(cardTokenisationResponse: CardTokenisationResponse) {
                Log.i("CHECKOUT_TOKEN2", cardTokenisationResponse.token)
                // card_token is what handleSignInForCheckout later sends with the payment.
                this@OrderSummaryFragment.card_token = cardTokenisationResponse.token
                if (paymentMethod.isNullOrEmpty().not()) {
                    summaryViewModel.addOrEditCheckoutDotComPaymentMethod(
                        appState.savedStore,
                        appState.savedLanguage,
                        appState.langCountry,
                        if (appState.isLoggedIn) null else appState.anonymousId,
                        paymentMethod.toString(),
                        cardTokenisationResponse,

                    )
                    dialog?.dismiss()
                }
            }

            override fun onError(cardTokenisationFail: CardTokenisationFail) {
                val fail = cardTokenisationFail.errorType
                // A null or empty error type adds nothing after the generic message.
                val errorType = if (fail.isNullOrEmpty()) "" else fail
                Log.i("CHECKOUT_CARD_ERROR", cardTokenisationFail.errorCodes.get(0))
                Toast.makeText(
                    requireContext(),
                    getString(R.string.generic_error) + " " + errorType,
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onNetworkError(networkError: NetworkError) {
                Toast.makeText(requireContext(), appState.getLocale(getString(R.string.payment_error), null), Toast.LENGTH_LONG)
                    .show()
            }
        }
        val environment = if ("production" == "production") {
            Environment.LIVE
        } else {
            Environment.SANDBOX}
        // A new client for each submission, with the store's public key chosen in onViewCreated.
        mCheckoutAPIClient =
            CheckoutAPIClient(requireContext(), checkoutDotComKey, environment)
        // The listener is set before generateToken so the result has somewhere to go.
        mCheckoutAPIClient!!.setTokenListener(onTokenGenerated)

        // The billing and phone fields are read from the billing address of the current cartData
        // value.
        mCheckoutAPIClient!!.generateToken(
            CardTokenisationRequest(
                card_no,
                card_name,
                exp_month,
                exp_year,
                card_cvv,
                BillingModel(
                    summaryViewModel
                        .cartData.value?.billingAddress?.formattedAddress.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.streetName.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.paciNumber.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.country.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.address?.area.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.avenue.toString()
                ),
                PhoneModel(
                    summaryViewModel
                        .cartData.value?.billingAddress?.primaryPhoneNumberParts?.countryPrefix.toString(),
                    summaryViewModel
                        .cartData.value?.billingAddress?.primaryPhoneNumberParts?.nationalNumber.toString()
                )
            )
        )
    }

    override fun onPaymentMethodSelection(position : Int){
        try {
            // Set at once (a tap runs on the main thread): the analytics below reads it, and a posted
            // value could still be replaced by the re-fetched methods' own post before it lands.
            selected_payment_method_name.value = payment_methods?.get(position)?.name
            selected_payment_method_label.value = payment_methods?.get(position)?.label
            // A logged-in user needs COGNITO_SUB_ID_ONLY_ID set, or the !! throws. The catch then
            // skips only the analytics, since the selection has already been stored.
            val cust_id : String? = if (appState.isLoggedIn()){
                appState.COGNITO_SUB_ID_ONLY_ID!!
            } else {
                appState.getAnonymousId()
            }

            val oldCartData = appState.oldCartData
            val items_array : ArrayList<Items> = arrayListOf()
            // Gathers items from every group of the cached cart for the analytics event.
            oldCartData?.groups?.forEach {
                items_array.addAll(it?.items!!)
            }
            analyticsManager.logAddPaymentInfoEvent(
                    context = requireContext(),
                    paymentMethodType = selected_payment_method_name.value,
                    userId = cust_id!!,
                    grandTotal = oldCartData?.totalPrice?.value,
                    currency = appState.currency_unit,
                    productList = items_array,
                    appState = appState
            )
        }
        catch (e : Exception){
            Log.d("Ex", e.toString())
        }

    }

    /**
     * Disables Pay, raises the loading flag, then after the R.integer.order delay asks for the
     * processed order by id. The answer arrives in orderProcessedResponse, or in its error
     * LiveData.
     */
    override fun onPaymentSuccess(order_id: String) {
        val cust_id = appState.COGNITO_SUB_ID_ONLY_ID
        Log.i("CUST_ID", cust_id.toString())
        Log.i("ORDER_ID", order_id)
        binding.btnPay.isEnabled = false
        binding.btnPay.setBackgroundColor(requireContext().resources.getColor(R.color.grey_300))
        binding.btnPay.setTextColor(requireContext().resources.getColor(R.color.white))
        // postValue, so the spinner appears on the next main-thread pass.
        summaryViewModel.loading.postValue(true)
        Handler(Looper.getMainLooper()).postDelayed({
            summaryViewModel.getOrderProcessResponseForOrderId(context,order_id,cust_id.toString(),appState.savedStore,appState.savedLanguage, if (appState.isLoggedIn()) null else appState.getAnonymousId(),appState.langCountry)
        }, resources.getInteger(R.integer.order).toLong())


    }

    /**
     * Only a non-null error text flags the order error. A null text is ignored.
     */
    override fun onPaymentFailure(error_text: String?) {
        error_text?.let {
            Log.i("ERROR_TEXT_FAIL", it)
            summaryViewModel.orderProcessedResponse_error.postValue(true)
        }
    }

    /**
     * Hides the soft keyboard attached to the window of view.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Stops digital-code polling whenever the screen stops. Nothing here starts it again on
     * return.
     */
    override fun onStop() {
        super.onStop()
        if (digital_product_call_started?.isActive == true) {
            digital_product_call_started!!.cancel()
        }
    }

    /**
     * Sets the item at position to quantity 0 when its quantity is above 0. Any exception, such as
     * a position outside the list, is swallowed.
     */
    override fun removeClicked(position: Int) {
        if(appState.oldCartData != null) {
            try {

                if (appState.oldCartData!!.items?.get(position)?.quantity!!>0){
                    val id = appState.oldCartData!!.items?.get(position)?.id
                    val body = UpdateCartQuantityBody(id.toString(), 0)
                    summaryViewModel.updateCart(
                        appState.savedStore, appState.savedLanguage,
                        if (appState.isLoggedIn()) null else appState.getAnonymousId(), body, appState.langCountry
                    )
                }
            }
            catch (e : Exception){}
        }


    }

    /**
     * Calls removeLineItemPickupStoreCall for every item whose sku matches, using that item's line
     * id. The counter i follows the index in the same list.
     */
    override fun removePickUpStore(position: Int, sku: String) {
        val cart_items = summaryViewModel.cartData.value?.items

        cart_items?.let {
            var i = 0
            for(item in cart_items){
                if (sku == item.sku){
                    //do API call to remove item
                    Log.i("removePos: ", i.toString())
                    val lineItemId = summaryViewModel.cartData.value?.items?.get(i)?.id
                    Log.i("LineItemId: ", lineItemId.toString())
                    summaryViewModel.removeLineItemPickupStoreCall(
                        appState.savedStore,
                        appState.savedLanguage,
                        summaryViewModel.cartData.value?.items?.get(i)?.id.toString(),
                        if (appState.isLoggedIn()) null else appState.getAnonymousId(),
                        appState.langCountry
                    )
                }
                i++
            }
        }
    }

    /**
     * Opens the product page for sku through the generated navigation action.
     */
    override fun itemClick(sku: String) {


        val action = OrderSummaryFragmentDirections.actionSummaryFragmentToPdpFragment(sku)

        findNavController().navigate(action)
    }

    /**
     * Ignores position and goes to the cart tab.
     */
    override fun removeCartClicked(position: Int) {
        findNavController().navigate(R.id.navigation_cart)
    }
}
