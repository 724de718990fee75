/*
 * Adds one unit of the product to the cart when clicked. If a warranty is selected on the page, it
 * is attached to the request.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.view.View
import androidx.navigation.NavArgsLazy
import com.pritelix.xcite.data.cart.AddToCartReqBody

private class PdpFragmentOnViewCreatedClickListener(
    private val productId: String,
    private val fragment: PdpFragment,
    private val argsDelegate: NavArgsLazy<PdpFragmentArgs>
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val addToCartReqBody = AddToCartReqBody(productId.toString(), "1")
        // Without a selected warranty, the request's warranty field is not set here.
        if (fragment.appState.selectedWarrantyForPdp != null) {
            addToCartReqBody.warranty = fragment.appState.selectedWarrantyForPdp?.vendorItem?.warranty
        }

        fragment.pdpViewModel.addToCartCall(
            fragment.requireContext(),
            fragment.appState.savedStore,
            fragment.appState.savedLanguage,
            if (fragment.appState.isLoggedIn()) null
            else fragment.appState.anonymousId,
            fragment.appState.langCountry,
            addToCartReqBody,
            argsDelegate.value.slug
        )
    }
}
