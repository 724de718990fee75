/*
 * Builds the NavDirections for the two actions leaving the delivery groups screen: one to a
 * product page carrying a slug, one to an order summary carrying an optional card token. The
 * action classes are private, so callers reach them only through the companion factories and see
 * only NavDirections.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor prevents instances; only the companion is used.
 */
class DeliveryGroupsFragmentDirections private constructor() {
    private data class ActionDeliveryGroupsToNavigationPdp(
        val `slug`: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_groups_to_navigation_pdp

        /**
         * Builds a new Bundle on every read instead of caching one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.`slug`)
                return result
            }
    }

    /**
     * The token may be null and is then stored in the Bundle as null; it defaults to an empty
     * string when omitted.
     */
    private data class ActionDeliveryGroupsToNavigationOrderSummaryFragment(
        val checkoutComCardToken: String? = ""
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_delivery_groups_to_navigation_orderSummaryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("checkout_com_card_token", this.checkoutComCardToken)
                return result
            }
    }

    /**
     * Since the action classes are data classes, two directions with equal arguments compare
     * equal.
     */
    companion object {
        fun actionDeliveryGroupsToNavigationPdp(`slug`: String = ""): NavDirections =
                ActionDeliveryGroupsToNavigationPdp(slug)

        fun
                actionDeliveryGroupsToNavigationOrderSummaryFragment(checkoutComCardToken: String? = ""): NavDirections =
                ActionDeliveryGroupsToNavigationOrderSummaryFragment(checkoutComCardToken)
    }
}
