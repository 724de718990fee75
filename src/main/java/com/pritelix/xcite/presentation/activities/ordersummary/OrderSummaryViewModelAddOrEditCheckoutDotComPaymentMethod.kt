/*
 * Attaches a Checkout.com card token to the user's cart as the payment method, then refreshes the
 * cart. The add call runs on the IO dispatcher and is awaited before verification starts, so the
 * cart is only re-read after the payment step finishes. On failure only loading is cleared; on
 * success addOrEditCartVerifyCall posts the cart and clears loading.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.pritelix.xcite.data.CheckOutDotCom.cardRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

//Add or Edit Payment Method after Card Details Entered
suspend fun OrderSummaryViewModel.addOrEditCheckoutDotComPaymentMethod(
    
    scope: CoroutineScope,
    checkoutComTokenizationResponse: CardTokenisationResponse?,
    store: String?, language: String?, countrySelected: String?, paymentMethod: String?,
    anonymousId: String?
) {
    // The token is wrapped in a cardRequest, the payload that addCheckoutDotComPayment forwards to
    // the repository.
    val cardRequestNew = cardRequest()
    cardRequestNew.checkoutComTokenizationResponse = checkoutComTokenizationResponse

    Log.i("OS-PaymentMethod: ", "$store$language$countrySelected$paymentMethod")

    // Step 1: Add Payment
    val respPayment = scope.async(Dispatchers.IO) {
        addCheckoutDotComPayment(
            store, language, countrySelected, anonymousId, paymentMethod,cardRequestNew
        )
    }.await()


    // Verification is skipped when adding the payment failed.
    if(!respPayment.isSuccessful){
        loading.postValue(false)
    }else{

        // Step 2: Check Cart Data
        val respVerifyCart = scope.async(Dispatchers.IO) {
            addOrEditCartVerifyCall(
                store, language, anonymousId, countrySelected
            )
        }.await()

    }

}
