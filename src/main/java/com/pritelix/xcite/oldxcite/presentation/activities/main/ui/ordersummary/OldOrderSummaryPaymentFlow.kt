/*
 * Starts payment from the order summary screen behind a loading dialog kept on the fragment. It
 * reads the selected method, checkout data, app state and data store, then hands card details to
 * the view model's bank promo check, calls Checkout.com directly, or builds a Bundle for
 * PaymentActivity.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.content.Intent
import androidx.core.os.bundleOf
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog

/**
 * Card payments go through the bank promo check or Checkout.com;
 * any other payment method opens [PaymentActivity] with the order data.
 */
internal suspend fun OldOrderSummaryFragment.startPaymentFlow() {
    // Created on first use and reused on later calls.
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog(requireContext())
    }
    loadingDialog?.show()
    if (selectedPaymentMethod?.key == "checkoutcomcards") {
        // The promo is checked instead of paying only while the method offers one and it is not
        // yet applied.
        if (selectedPaymentMethod?.bankPromoEnabled == true && !isBankPromoApplied) {
            // A token in app state supplies token, last4 and bin with the card type fixed to visa;
            // each !! throws NullPointerException if its value is missing.
            if (appState.token != null) {
                viewModel.checkBankPromo(
                    quoteId!!,
                    appState.token?.token!!,
                    appState.token?.last4!!,
                    appState.token?.bin!!,
                    selectedPaymentMethod?.additionalData?.customer_card!!,
                    "visa"
                )
            } else {
                // Without that token, the saved card's token, bin and type come from the method's
                // additional data and last4 is passed empty.
                viewModel.checkBankPromo(
                    quoteId!!,
                    selectedPaymentMethod?.additionalData?.cko_card_token!!,
                    "",
                    selectedPaymentMethod?.additionalData?.cko_card_bin!!,
                    selectedPaymentMethod?.additionalData?.customer_card!!,
                    selectedPaymentMethod?.additionalData?.card_type!!
                )
            }
        } else {
            callPaymentCheckoutDotCom()
        }
    } else {
        // Billing and shipping both use the first saved address; a non-null empty list makes
        // get(0) throw IndexOutOfBoundsException.
        val bundle = bundleOf(
            "apiVersion" to "2.0",
            "osType" to "android",
            "project" to "xcite",
            "billingAddressId" to checkoutData?.customerAddressList?.get(0)?.addressId,
            "paymentMethod" to selectedPaymentMethod?.key,
            "shippingAddressId" to checkoutData?.customerAddressList?.get(0)?.addressId,
            "termsAndConditions" to "1",
            "quoteId" to checkoutData?.quoteId,
            "storeId" to appState.storeId,
            "useWebStoreCredit" to "0",
            "apiKey" to "YOUR_API_KEY",
            "osVersion" to "14.5",
            "appVersion" to "2.0"
        )
        val customer = dataStoreRepository.getUserSession()
        if (customer != null) {
            bundle.putString("customerId", customer.customerId!!)
            bundle.putString("customerToken", customer.customerToken!!)
        }

        bundle.putString("pickBy", "1")
        // Replaces the storeId taken from appState.storeId with the data store's value.
        bundle.putString("storeId", dataStoreRepository.getStore())
        bundle.putString("pickBy", "1")
        val intent = Intent(requireActivity(), PaymentActivity::class.java)
        intent.putExtra("map", bundle)
        startActivity(intent)
    }

    // Reached on every branch once the promo call, Checkout.com call or activity launch returns.
    loadingDialog?.dismiss()
}
