/*
 * Carries an order id to the order details screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "orderId". Both readers treat a missing key as the constructor
 * default but reject a key that is present with a null value. A round trip through toBundle then
 * fromBundle, or toSavedStateHandle then fromSavedStateHandle, gives back an equal instance.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val orderId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // Gives the bundle this class's class loader before any value is read from it.
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key mapped to null is rejected instead of defaulted, because orderId is a
                // non-null String.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the same default the constructor uses, so an empty
                // Bundle still builds valid args.
                __orderId = ""
            }
            return OrderDetailsFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderDetailsFragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                __orderId = ""
            }
            return OrderDetailsFragmentArgs(__orderId)
        }
    }
}
