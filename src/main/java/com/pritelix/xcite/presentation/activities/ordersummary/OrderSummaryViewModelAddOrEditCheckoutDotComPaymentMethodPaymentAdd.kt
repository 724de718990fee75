/*
 * Sends the chosen payment method and card token to the repository for the user's cart and returns
 * the response unchanged.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.util.Log
import com.pritelix.xcite.data.CheckOutDotCom.cardRequest
import com.pritelix.xcite.data.cart.CartModel
import retrofit2.Response

suspend fun OrderSummaryViewModel.addCheckoutDotComPayment(
    store: String?, language: String?, countrySelected: String?, anonymousId: String?, paymentMethod: String?, cardRequestNew: cardRequest
): Response<CartModel> {


    val response = commonRepo.addCheckoutDotComPaymentToUserCart(store,language,countrySelected,anonymousId, paymentMethod,cardRequestNew)
    Log.i("response: ", response.toString())

    // The response is returned whether or not it succeeded; the caller checks isSuccessful to
    // decide whether to verify the cart.
    if(response.isSuccessful){
    }else{

    }
    return response
}
