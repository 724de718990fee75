/*
 * Verifies the cart and reports through verfiy_data_for_web_payment whether the call succeeded. It
 * returns nothing, so observers of that flag are the only way callers learn the outcome.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

suspend fun reserveSlotVerifyCart(viewModel: OrderSummaryViewModel, store: String?, language: String?, anonymousId: String?, lang_country: String?) {
    val response = viewModel.commonRepo.verifyCartData(store, language, anonymousId, lang_country)
    if (response.isSuccessful) {
        viewModel.cartData.postValue(response.body())
        viewModel.verfiy_data_for_web_payment.postValue(true)
        viewModel.loading.postValue(false)
    } else {
        viewModel.loading.postValue(false)
        viewModel.verfiy_data_for_web_payment.postValue(false)
    }
}
