package com.pritelix.xcite.presentation.activities.ordersummary

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.core.Amplify
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.OrderSummaryFragmentBinding
import com.pritelix.xcite.presentation.activities.cart.DiscountCouponStatus
import com.pritelix.xcite.presentation.activities.cart.PaymentMethodAdapterOnClicks
import com.pritelix.xcite.presentation.activities.customlibs.PaymentWebviewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderSummaryFragment : Fragment(), PaymentMethodAdapterOnClicks,
    PaymentWebviewCallback, OrderSummaryOnClicks, DeliveryAdapterOnClicks{

    @Inject
    lateinit var appState: XciteApp

    private val mainViewModel: MainViewModel by activityViewModels()

    private var card_token: String? = null

    lateinit var summaryViewModel: OrderSummaryViewModel

    private val selected_payment_method_name: MutableLiveData<String> = MutableLiveData()

    private var deliveryTeam: String = ""

    lateinit var binding: OrderSummaryFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        binding.bag.alpha = 0.5F
        binding.rlHomeTap.isSelected = true

        binding.btnRemove.setOnClickListener {
            // The coupon in cdpCouponDetails wins. Otherwise the first discount code is used, by
            // its description if that is non-empty, else by its code. An empty list gives "". A
            // null discountCodes throws here.
            val discountCode: String?
            if (appState.cartData?.cdpCouponDetails != null)
            {
                val cdpCouponDetail= appState?.cartData?.cdpCouponDetails
                discountCode = cdpCouponDetail!!.couponCode.toString()
            }
            else{
                val discount_codes = appState.cartData?.discountCodes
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
            // anonymousId is sent only for guests; logged-in users send null.
            summaryViewModel.removeDiscountCode(appState.savedStore,appState.savedLanguage,appState.langCountry,
                if (appState.isLoggedIn()) null else appState.anonymousId,discountCode.toString())
        }

        // A null model leaves itemCodeError as it was. Any reason other than expired or redeemed,
        // including null, shows the invalid-code message.
        summaryViewModel.discount_error.observe(viewLifecycleOwner) { discountErrorModel ->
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
        binding.btnReserve.setOnClickListener {
            // With no method chosen, the order is saved and the payment selection flow opens
            // instead of reserving.
            if (selected_payment_method_name.value.isNullOrEmpty()) {

                go_to_payment_selection()
            } else {
                // Scheduled-delivery carts reserve their slot first. Other carts go straight to
                // cart verification.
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

        // Payment starts only after a successful verification and only when oldCartData is set.
        summaryViewModel.is_verify_cart_successful.observe(viewLifecycleOwner) {
            if (it == true) {
                if (appState.oldCartData != null)
                {   Log.i("PAY_METHOD", appState?.oldCartData?.paymentMethod.toString())
                    if (selected_payment_method_name.value == "CashOnDelivery") {
                        summaryViewModel.makeCodPayment(requireContext(), appState.savedStore, appState.savedLanguage,
                            appState?.oldCartData!!.cartVersion,
                            if (appState.isLoggedIn()) null else appState.anonymousId,
                            appState.langCountry)
                    } else if (arrayOf("CreditCard", "VisaMasterCard")
                            .contains(appState?.cartData?.paymentMethod?.name)) {
                        // Without a card token, the card details dialog opens instead of the web
                        // payment.
                        if (card_token.isNullOrEmpty()) {

                            show_card_details(selected_payment_method_name.value.toString())

                        } else {
                            // If the session fetch fails, the saved auth token is replaced with ""
                            // and no payment call is made.
                            Amplify.Auth.fetchAuthSession({ result ->
                                Log.i("URLOLD123123" , appState?.apiBaseURL + "api/payments/" + appState?.oldCartData?.paymentMethod?.name!!.lowercase())

                                // For a method named "CreditCard" this gives apiBaseURL +
                                // "api/payments/creditcard".
                                val urlOld = appState.apiBaseURL + "api/payments/" + appState?.oldCartData?.paymentMethod?.name!!.lowercase()
                                // errorUrl and receiptUrl are the fixed markers "errorResponse"
                                // and "successResponse". The store is sent in lower case.
                                var data = mutableMapOf<String, String?>(
                                    "store" to appState.savedStore.toString().lowercase(),
                                    "language" to appState.savedLanguage.toString(),
                                    "locale" to appState.langCountry,
                                    "cartVersion"   to  appState?.oldCartData?.cartVersion.toString(),
                                    "errorUrl" to "errorResponse",
                                    "receiptUrl" to "successResponse",
                                    "deviceType"  to "android",
                                )
                                Log.i("PAY_URL" , urlOld)
                                makeCallForPaymentWebUrl(urlOld,
                                    data)
                            }, { error ->
                                appState.saveAuthToken("")
                            })

                        }

                    }

                    else if (appState?.oldCartData?.paymentMethod?.name.isNullOrEmpty().not()){
                        val urlOld = appState?.apiBaseURL + "api/payments/" + appState?.oldCartData?.paymentMethod?.name?.lowercase()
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

        summaryViewModel.shipping_charges_for_loop.observe(viewLifecycleOwner){ item ->
            if(item != null){
                var delivery_charges : Double? = 0.0
                var charges_error: Boolean? = null
                // Only line items whose supplying store is neither AG72 nor ES72 and whose
                // quantity is not 0 are priced. If no item qualifies, charges_error stays null and
                // the else branch below adds 0.0.
                appState.cartData!!.lineItems.forEach { if((it?.deliveryInfo?.supplyingStore?.uppercase() != "AG72" && it?.deliveryInfo?.supplyingStore?.uppercase() != "ES72") && it?.quantity != 0){
                    // A "G" item matches only a charge whose emirates is "h" (any case), and only
                    // when IS_KSA_StoreDomain is true. Every other item matches a charge whose
                    // emirates equals its upper-cased supplying store.
                    appState.cartData?.shippingCharges?.forEach { deliveryInfo ->
                        // match the item's supplying store with the emirate of the shipping charge
                      if ((it?.deliveryInfo?.supplyingStore?.uppercase() != "G" && it?.deliveryInfo?.supplyingStore?.uppercase() == deliveryInfo?.emirates) || (it?.deliveryInfo?.supplyingStore?.uppercase() == "G" && appState.IS_KSA_StoreDomain == true && deliveryInfo?.emirates?.lowercase() == "h")){
                            // A null charge counts as 0.0. With matches of 7.0 and 3.0,
                            // delivery_charges becomes 10.0.
                            delivery_charges = delivery_charges?.plus((deliveryInfo?.charges?:0.0))
                            charges_error = false
                            // This return only ends the lambda for the current charge, so later
                            // charges are still compared. charges_error ends up holding the result
                            // of the last comparison made.
                            return@forEach
                        }
                        else charges_error = true
                    }
                }
                }

                if(charges_error == true)
                    // On error, item is taken back out of the total and a flat 5.0 is added: total
                    // 30.0 with item 10 gives 25.0.
                    appState.cartData?.totalForDelivery1 = appState.cartData?.totalForDelivery1?.minus((item?.toDouble()?: 0.0))!!
                        .plus(5.0)
                else appState.cartData?.totalForDelivery1 = appState.cartData?.totalForDelivery1?.plus(delivery_charges!!)
                charges_error = null
            } }

        removeTempCart()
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



    override fun onItemClick_selection(paymentModel: PaymentMethodsData, position: Int) {
        try {
            // Id 100 opens the card dialog using the name at position in getAllPaymentMethods, not
            // paymentModel's own name. Id 101 opens payment selection. Any other id becomes the
            // selected method.
            if (paymentModel.id == 100){
                show_card_details(summaryViewModel.getAllPaymentMethods.value?.get(position)!!.name.toString())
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


    private fun go_to_payment_selection() {

        summaryViewModel.save_order_details_without_slot_booking(
            requireContext(),appState.savedStore,appState.savedLanguage,appState.oldCartData?.cartVersion,appState.langCountry
            , if (!appState.isLoggedIn()) appState.anonymousId else null)


    }

    private fun makeCallForPaymentWebUrl(
        url: String,
        params: MutableMap<String, String?>
    )
    {
        // The token sent is the session result's toString(). A failed fetch is ignored and no
        // payment web view call is made.
        Amplify.Auth.fetchAuthSession({ result ->
            CustomLibs().makePaymentWebViewApi(
                requireContext(), url,
                params,token = result.toString()
            ) // send the parameters to the server and get payment url

        }, { error -> })

    }

    private fun show_card_details(paymentMethod: String) {
        val dialog = CardDetailsDialog(object :
            DialogPaymentSelection {
            // The entered card details and cvc are not used here; confirming only opens payment
            // selection.
            override fun onItemClick_go_to_payment_selection(
                card_details: String,
                cvc: String,
            ) {
                go_to_payment_selection()
            }

        }, appState.appLanguage ?: "en")
        dialog.arguments = Bundle().apply { putString("payment_method", paymentMethod) }
        dialog.show(requireActivity().supportFragmentManager, "asd")
    }
}
