/*
 * Holds the optional card-token argument for the order summary screen and moves it into and out of
 * a Bundle or a SavedStateHandle. Both directions use the same key.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderSummaryFragmentArgs(
    val checkoutComCardToken: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("checkout_com_card_token", this.checkoutComCardToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("checkout_com_card_token", this.checkoutComCardToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSummaryFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = OrderSummaryFragmentArgs::class.java.classLoader
            // A missing key gives "", but a key that is present with a null value gives null.
            val checkoutComCardToken = if (bundle.containsKey("checkout_com_card_token")) {
                bundle.getString("checkout_com_card_token")
            } else {
                ""
            }

            return OrderSummaryFragmentArgs(checkoutComCardToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderSummaryFragmentArgs {
            // This follows the same rule as fromBundle: a missing key gives "" and a stored null
            // stays null.
            val checkoutComCardToken = if (savedStateHandle.contains("checkout_com_card_token")) {
                savedStateHandle.get<String>("checkout_com_card_token")
            } else {
                ""
            }

            return OrderSummaryFragmentArgs(checkoutComCardToken)
        }
    }
}
