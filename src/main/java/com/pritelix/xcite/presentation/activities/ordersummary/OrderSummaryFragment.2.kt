package com.pritelix.xcite.presentation.activities.ordersummary

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.SlotModel
import com.pritelix.xcite.databinding.FragmentOrderSummaryBinding
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.cart.CartMessageAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapter
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment(), PaymentMethodAdapterOnClicks,
    PaymentWebviewCallback, OrderSummaryOnClicks, DeliveryAdapterOnClicks {

    private lateinit var pickUpAdapter: PickUpAdapter
    private var _binding: FragmentOrderSummaryBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window `_binding` is
     * null and `!!` throws.
     */
    private val binding get() = _binding!!
    lateinit var summaryViewModel: OrderSummaryViewModel

    private var deliverySlug: String = ""
    var deliveryTeam: String = ""
    lateinit var appState: XciteApp
    private var checkoutDotComKey: String = ""

    private var coupon_code: String = ""
    private var card_token: String? = null

    private var shipping_address = ArrayList<AddressField>()
    private val addressAdapter = AddressAdapter()
    var fromBillingAddress: Boolean = false

    private val pickUpList = ArrayList<PickUpType>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentOrderSummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A repository is built on every view creation. The factory is only used when the
        // fragment-scoped ViewModel does not exist yet, so a surviving ViewModel keeps its first
        // repository.
        val repo =
            CommonRepo(ApiService.create(requireContext(), requireActivity())) // Init your repository
        summaryViewModel =
            ViewModelProvider(this, OrderSummaryViewModelFactory(repo)).get(OrderSummaryViewModel::class.java)

        binding.llCheckoutItems.visibility = View.VISIBLE
        binding.llprice.visibility = View.VISIBLE

        this.appState = requireContext().applicationContext as XciteApp
        // This sets the process-wide default locale, so formatting elsewhere in the app follows
        // the saved language from here on.
        Locale.setDefault(Locale(appState.savedLanguage))
        // The KSA store uses its own Checkout.com public key. Every other store shares the second
        // key.
        if (appState.savedStore == appState.COUNTRY_KSA) {
            checkoutDotComKey = "YOUR_CHECKOUT_COM_KSA_PUBLIC_KEY"
        } else {
            checkoutDotComKey = "YOUR_CHECKOUT_COM_PUBLIC_KEY"
        }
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

            orderConfirmText.text =
                appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_message)) + " " +
                        appState.getLocale(getString(R.string.checkout_summary_terms_and_condition_label))

            orderPlacedTitle.text =
                appState.getLocale(getString(R.string.checkout_order_confirmation_orderplaced))
            orderDigitalTitle.text =
                appState.getLocale(getString(R.string.checkout_order_confirmation_digital_prod_title))


            orderConfirmCheckbox.isChecked = true

            // Both the payment section and the button label are read once from the selected method
            // at view creation. With no method, the section is hidden and the button shows the
            // delivery submit label.
            binding.llPayment.visibility =
                if (getSelected_payment_method_name().value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.btnPay.text =
                if (getSelected_payment_method_name().value.isNullOrEmpty()) appState.getLocale(
                    getString(R.string.checkout_delivery_submit_button)
                ) else appState.getLocale(getString(R.string.checkout_summary_payment_button_pay))
        }


        val args: OrderSummaryFragmentArgs by navArgs()


        // The card token is kept only when non-empty. Otherwise card_token stays null.
        if (!args.checkoutComCardToken.isNullOrEmpty()) {
            this.card_token = args.checkoutComCardToken
            Log.i("CARD_TOKEN", this.card_token.toString())
        }




        pickUpAdapter = PickUpAdapter(requireContext(), pickUpList, appState)
        binding.recyclerPickUp.adapter = pickUpAdapter

        cartMessageAdapter = CartMessageAdapter(requireContext(), appState)
        binding.recyclerViewErrors.adapter = cartMessageAdapter

        // Logged-in users send no token. Guests are identified by their anonymous id.
        val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

        summaryViewModel.getCartDataForUser(context,
            appState.savedStore,appState.savedLanguage,appState.getLangCountry(),token)

        Log.i("SUMMARY_CART_OUTSIDE","called")


        // Observers are bound to the view lifecycle, so they stop once the view is destroyed and
        // are registered again on the next onViewCreated.
        summaryViewModel.cartData.observe(viewLifecycleOwner) { data->
            getCartDataForUser(data)
        }

        summaryViewModel.errorMessage.observe(viewLifecycleOwner){data->
            Log.i("ERROR_MSG","base "+data)

            Log.i("CART_ERROR","Callled")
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

        summaryViewModel.slotData.observe(viewLifecycleOwner, object : Observer<SlotModel?> {
                override fun onChanged(data: SlotModel?) {
                    if (data == null || data.tableDateHeader == null) return
                    // The slot dialog opens only once onStart has set a delivery team. A slot
                    // emission that arrives before then is dropped.
                    if (deliveryTeam.isNotEmpty() && deliveryTeam.length > 0) {
                        DeliverySlotSelectionDialog(
                            requireContext(),
                            deliverySlug,
                            data
                        ) { slot ->
                            val gson = Gson()
                            val json = gson.toJson(slot)

                            //debug
                            Log.d("DELIVERY_SLOT", "Checking deliveryTeam: ${deliveryTeam}, slug: ${deliverySlug}")

                            // Slots are locked or saved only for these slugs. For any other slug
                            // the picked slot is serialised and logged, and nothing else is done
                            // with it.
                            if (deliverySlug == "muscat" || deliverySlug == "sharjah" || deliverySlug == "b") {
                                Log.d("DELIVERY_SLOT", "Conditions met, checking delivery team.")

                                when (deliveryTeam) {
                                    "ArexTeam" -> {
                                        // The lock request goes first. A null lock response falls
                                        // back to saving the slot from a model built locally out
                                        // of the picked slot. A non-null response is shown
                                        // directly.
                                        summaryViewModel.lockSlot(json)
                                        summaryViewModel.getLockResponse.observe(viewLifecycleOwner) { deliveryModel ->
                                            if (deliveryModel != null) {
                                                Log.i("deliveryModel1", deliveryModel.toString())
                                                setDataToDeliverView(this@OrderSummaryFragment, deliveryModel, slot)

                                            } else {
                                                // Null slot fields pass through as null tableDate
                                                // and startTimeDate. isPickup is always false on
                                                // this path.
                                                val deliveryModel = DeliveryModel(
                                                    team = deliveryTeam,
                                                    tableDate = slot?.slot?.tableDate,
                                                    startTimeDate = slot?.slot?.startTime,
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

                                    "EckPartnerTeam" -> {
                                        summaryViewModel.lockSlot(json)
                                        summaryViewModel.getLockResponse.observe(viewLifecycleOwner) { deliveryModel ->
                                            if (deliveryModel != null) {
                                                Log.i("deliveryModel2", deliveryModel.toString())
                                                setDataToDeliverView(this@OrderSummaryFragment, deliveryModel, slot)

                                            } else {
                                                val deliveryModel = DeliveryModel(
                                                    team = deliveryTeam,
                                                    tableDate = slot?.slot?.tableDate,
                                                    startTimeDate = slot?.slot?.startTime,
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
                                            tableDate = slot?.slot?.tableDate,
                                            startTimeDate = slot?.slot?.startTime,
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
                        }.show()
                    }
                }
            })

        summaryViewModel.getPaymentMethodForOrder(
            appState.savedStore, appState.savedLanguage
        )

        paymentMethodAdapter =
            PaymentMethodAdapter(
                requireContext(),
                this, appState
            )
        summaryViewModel.paymentMethods.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.isNotEmpty()) {
                    // Only a non-empty list replaces the adapter's methods. A null or empty
                    // emission keeps the previous ones.
                    paymentMethodAdapter!!.payment_methods = data as ArrayList<PaymentMethodModel>?

                }

            }
        }


        binding.orderConfirmCheckbox.setOnClickListener {
            // Check if the click worked
            Log.d("CHECK_TEST", "Checkbox clicked")

            updateTotalCart()
        }


        binding.showHideDiscountCodeBtn.setOnClickListener {
            // isShown is read before the toggle here and after it on the next line. The label then
            // shows "cancel" while the code field is open and "back" once it is hidden. isShown is
            // also false when any ancestor is hidden.
            binding.addDiscountEnterCode.visibility = if (binding.addDiscountEnterCode.isShown) View.GONE else View.VISIBLE
            binding.fieldAddCoupon.text = if(binding.addDiscountEnterCode.isShown) appState.getLocale(getString(R.string.checkout_order_discount_cancel))
            else  appState.getLocale(getString(R.string.checkout_order_discount_back))
        }

        binding.itemCodeApply.setOnClickListener {
            showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            // Trimming with `<= ' '` strips spaces and control characters from both ends. For
            // example, "  SAVE10\n" becomes "SAVE10".
            val coupon_code = binding.itemCode.text.toString().trim { it <= ' ' }

            val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

            summaryViewModel.proceedCoupon(appState.savedStore,
                appState.savedLanguage,appState.getLangCountry(),
                coupon_code,token)
        }

        binding.btnRemoveCoupon.setOnClickListener {
            showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            // An empty code goes to the same endpoint as an apply, which clears the applied
            // coupon.
            val coupon_code = ""

            val token = if (appState.isLoggedIn()){ null } else { appState.getAnonymousId() };

            summaryViewModel.proceedCoupon(appState.savedStore,
                appState.savedLanguage,appState.getLangCountry(),
                coupon_code,token)
        }

        summaryViewModel.discountErrorModel.observe(viewLifecycleOwner) { error ->
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            Log.i("ERROR_DISCOUNT_TOTAL", error)
            binding.addDiscountEnterCode.visibility = View.GONE
            binding.llRemoveCode.visibility = View.VISIBLE

            // The displayed coupon price is negated as text, so "15.00" is shown as "-15.00".
            binding.itemCodePriceUPDATE.text = "-" + binding.itemCodePrice.text
            showErrorDialog(error)

        }

        // Pay only opens a confirmation alert tagged "PAY". The selected method name may be null
        // here and is passed on as is.
        binding.btnPay.setOnClickListener {
            val pay_method = getSelected_payment_method_name().value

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



        // Each web-payment verification opens the payment web screen with the order, action and
        // payment ids and the flag set to false.
        summaryViewModel.verfiy_data_for_web_payment.observe(viewLifecycleOwner){ data->
            showPaymentWeb(
                CheckoutPayment(
                    data.orderId,
                    data.actionId,
                    data.paymentId,
                    false
                )
            )

        }
        // "NA" means there is no 3DS page. Any other value is treated as the URL to load.
        summaryViewModel.openThreeDSWeb.observe(viewLifecycleOwner) { data ->
            if (data == "NA") {
                // No 3DS page to open
            } else {

                val bundle = Bundle()
                bundle.putString("url", data)
                bundle.putBoolean("show", true)

                navigateSafely(R.id.action_orderSummaryFragment_to_threeDSwebFragment,bundle)
            }
        }

        summaryViewModel.orderProcessedResponse.observe(viewLifecycleOwner) { data ->
            Log.i("GET_ORDER___MAIN",data.status.toString())

            // This requires hasDc to be non-null, because the `!!` throws otherwise. When it is
            // true, the digital-product text is appended after a space.
            val message = if(data.hasDc!!){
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
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)


            // A null description marks a successful cash-on-delivery response. The pay button is
            // re-enabled whether or not it succeeded.
            if (data.description == null) {
                processSuccess(data)
            }
            binding.btnPay.buttonEnable(true,appState)

        }

        summaryViewModel.digitalCardCouponCodeResponses.observe(viewLifecycleOwner) { data ->
            Log.d("buttonStatus", "digitalCardCouponCodeResponses")
            // Only the first coupon-code entry is used. A null first entry is ignored.
            if (!data.isNullOrEmpty()) {
                if (data[0] != null) {
                    couponCodeDigital?.setOrderDigitalProd(data[0], data[0].log,appState)
                }
            }

        }


        summaryViewModel.orderProcessedResponse_error.observe(viewLifecycleOwner) { data ->
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)

            binding.btnPay.buttonEnable(true,appState)
            Log.i("SOMETHING_1",data)
            // Each error replaces the whole message list with this single message.
            val list = mutableListOf(data)

            cartMessageAdapter.cartMessageRecycler=list
            cartMessageAdapter.notifyDataSetChanged()

            binding.recyclerViewErrors.visibility = View.VISIBLE

        }

        summaryViewModel.loading.observe(viewLifecycleOwner) { data ->
            if(data == true){
                showProgressDialogNav(true,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            }else{
                showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)
            }

        }

        
        

        // Changing shipping hides the billing card until a billing address is picked again through
        // selectedBillingAddress.
        binding.tvShippingChange.setOnClickListener {
            fromBillingAddress = false
            binding.linBillingAddress.visibility = View.GONE
            summaryViewModel.getCustomerAddresses()

        }
        binding.tvBillingChange.setOnClickListener {
            fromBillingAddress = true
            summaryViewModel.getCustomerAddresses()

        }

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

        binding.tvPickUpChange.setOnClickListener {
            summaryViewModel.pickupStores.observe(viewLifecycleOwner) { contacts ->
                bottomSheetDialog = AlertDialogManager.PickUpAlert(
                    requireContext(),
                    appState,
                    this@OrderSummaryFragment,
                    contacts)

            }
        }


        binding.orderConfirmText.setMessageWithClickableLink(requireContext(),"checkout_summary_terms_and_condition_message", "checkout_summary_terms_and_condition_label",
            null, null)

    }

    fun showPaymentWeb(checkoutPayment: CheckoutPayment?) {
        val bundle = Bundle()
        bundle.putBoolean("hide", true)
        bundle.putParcelable("checkoutPayment", checkoutPayment)

        navigateSafely(R.id.action_orderSummaryFragment_to_paymentWebFragment,bundle)

    }

    fun processSuccess(orderProcessedResponse: OrderActionResponse) {
        processOrderSuccess()

        // A missing status counts as an error, just like "error". The message is shown in the
        // error list and the pay button is re-enabled.
        if(orderProcessedResponse.status=="error" || orderProcessedResponse.status == null){
            showProgressDialogNav(false,loadingDialog,binding.mainView,binding.loadingCardViewNewEnd)

            binding.btnPay.buttonEnable(true,appState)

            val list = mutableListOf<String?>(orderProcessedResponse.message)

            cartMessageAdapter.cartMessageRecycler=list
            binding.recyclerViewErrors.adapter=cartMessageAdapter
            binding.recyclerViewErrors.adapter?.notifyDataSetChanged()
            binding.recyclerViewErrors.visibility = View.VISIBLE


        }
        else{
            // Digital card coupon codes are requested only when the response carries content. Its
            // id is sent as a string.
            if (orderProcessedResponse.content != null) {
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

    override fun onStart() {
        super.onStart()

        summaryViewModel.getCustomerAddresses()
        // This one observer serves the initial load and both "change" buttons. fromBillingAddress,
        // set before each fetch, decides whether the list opens the billing picker or refreshes
        // the default shipping address.
        summaryViewModel.customerAddresses.observe(viewLifecycleOwner) { data->

            if(fromBillingAddress){
                if (data != null && data.isNotEmpty()) {
                    // The billing picker is filled only from addresses whose type is "shipping".
                    // With no such addresses it opens with an empty list.
                    val shippingAddress = data.filter { it.type == "shipping" }

                    Log.i("SHIPPING_ADD_IS", shippingAddress.size.toString())

                    billingAddressAdapter = AddressAdapter()
                    bottomSheetDialog = AlertDialogManager.addressesAlert(
                        requireActivity(),
                        "",
                        "",
                        provinces,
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


                // Shipping branch: the address with isDefaultAddress == 1 fills the shipping card.
                // If there is none, the card, slug and team stay as they were.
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
                        // The slug comes from selected_shipping_data, which is the first address
                        // in the list rather than the default one, and it requires that address's
                        // city to be non-null. The slot dialog later uses this slug.
                        deliverySlug = addressModel.selected_shipping_data!!.city!!.slug
                        // Only logged-in users get a delivery team. Guests keep an empty team, so
                        // the slot observer never opens the slot dialog for them.
                        if(appState.isLoggedIn()) deliveryTeam = appState.config_deliveryLabel_uaeTeam.toString()

                        setDataToShippingAndBillingAddress(
                            binding.linShippingAddress,
                            binding.tvShippingAddress,
                            addressModel
                        )
                        val customerAddress = defaultAddress
                        addressAdapter.setCustomerAddress(customerAddress, "isDefault")
                        updateTotalCart()
                    }
                }
            }
        }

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


        // A positive result from the add-address screen reruns onStart, so addresses are fetched
        // again and the new default is shown.
        setFragmentResultListener("addNewAddressFragment") { key, bundle ->
            val data = bundle.getBoolean("addDefaultAddressFromIntent")
            if (data) {
                onStart() // Reload the logic to refresh the UI
            }
        }

        // After the slots screen reports true, the pickup list is rebuilt from the cached digital
        // cart data and the adapter is attached again.
        setFragmentResultListener("deliverySlotsFragment") { key, bundle ->
            val data = bundle.getBoolean("deliverySlotsFragment")
            if (data) {

                getPickUpDataOrderSummary(summaryViewModel.digitalCartData.value)
                binding.recyclerPickUp.adapter = pickUpAdapter
            }
        }

        setFragmentResultListener("paymentCOMsuccess") { key, bundle ->
            val message = bundle.getString("message")
            val transaction_id = bundle.getString("transaction_id")

            Log.i("ADYEN_RESPONSE_SUCCESS",message.toString() + transaction_id.toString())
            payment_success(message.toString(),transaction_id.toString())

        }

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
        setFragmentResultListener("back_checkout") { key, bundle ->
            val data = bundle.getBoolean("back_checkout")
            if (data) {

                // Navigation happens only while this fragment is still the current destination. A
                // result handled after navigating away does not trigger a second jump.
                if(findNavController().currentDestination?.id == R.id.orderSummaryFragment)
                    findNavController().navigate(R.id.cartListFragment)
            }
        }

    }

    /**
     * For example, a KSA address prints "First Name:  A", "Last Name: B", "Mobile Number: 5",
     * "Address: X", "City: Y", then "District: Z". Other stores stop after the city line, with no
     * trailing newline.
     */
    private fun setDataToShippingAndBillingAddress(linearLayout: LinearLayout,textView: TextView,addressModel: AddressModel){
        linearLayout.visibility = View.VISIBLE
        // Clearing first stops repeated calls from appending to the previous address.
        textView.text=null
        textView.append("First Name:  ${addressModel.firstName}\n")
        textView.append("Last Name: ${addressModel.lastName}\n")
        textView.append("Mobile Number: ${addressModel.phone}\n")
        if(appState.savedStore == appState.COUNTRY_KSA)textView.append("Address: ${addressModel.address}\n")
        textView.append("City: ${addressModel.city}")
        if(appState.savedStore == appState.COUNTRY_KSA)textView.append("\nDistrict: ${addressModel.area}\n")

    }

    lateinit var cartMessageAdapter: CartMessageAdapter
    private lateinit var loadingDialog: Dialog
    private lateinit var bottomSheetDialog: BottomSheetDialog

    private var parsedProvinces: Provinces? = null
    private var cities= Cities()
    private var areas=Areas()
    private lateinit var billingAddressAdapter: AddressAdapter
    var apply_coupon_percentage=0f

    override fun onDestroyView() {
        super.onDestroyView()
        // loadingDialog is lateinit, so it must have been assigned before the view is destroyed.
        // Otherwise this access throws.
        loadingDialog.dismiss()//Dismiss the loading dialog
        // Releasing the binding lets the view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }

    /**
     * This collects SKU ids from the normal, booster, digital, pickup and pickup-booster lists, in
     * that order. Duplicates are kept, so normal [11, 12] with digital [11] gives [11, 12, 11]. An
     * empty cart gives an empty list.
     */
    fun getProductName(cartData: CartData): MutableList<Long> {
        val productSkuIdList = mutableListOf<Long>()
        cartData.normalItemArray.forEach { id ->
            Log.i("PRODUCT_SKU_ID",id.productSkuId.toString())
            productSkuIdList.add(id.productSkuId)
        }

        cartData.arrItemsBooster.forEach { id ->
            Log.i("PRODUCT_SKU_ID",id.productSkuId.toString())
            productSkuIdList.add(id.productSkuId)
        }

        cartData.dcItemArray.forEach { id ->
            Log.i("PRODUCT_SKU_ID",id.productSkuId.toString())
            productSkuIdList.add(id.productSkuId)
        }

        cartData.pickupItemArray.forEach { id ->
            Log.i("PRODUCT_SKU_ID",id.productSkuId.toString())
            productSkuIdList.add(id.productSkuId)
        }
        cartData.pickupBoosterItems.forEach { id ->
            Log.i("PRODUCT_SKU_ID",id.productSkuId.toString())
            productSkuIdList.add(id.productSkuId)
        }
        return productSkuIdList
    }
 }
