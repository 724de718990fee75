/*
 * Builds the navigation actions that leave the cart screen, each pairing an R.id action with the
 * arguments its destination reads. Callers get an action only through the companion factories,
 * which expose the private data classes as NavDirections. A NavController uses actionId to choose
 * the action and arguments to fill the destination's Bundle, so each string key must match the
 * argument name that destination declares.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor stops instances of the outer class; it only groups the companion
 * factories.
 */
class OldCartFragmentDirections private constructor() {
    private data class ActionCartFragmentToPdpFragment(
        val slug: String = "") : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_pdpFragment

        /**
         * A new Bundle is built on every read, so editing one returned Bundle does not affect
         * later reads; slug "tv-55" gives a Bundle mapping "slug" to "tv-55".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionCartFragmentToHomeFragment(
        val editorialSlug: String = "") : NavDirections {
        override val actionId: Int = R.id.action_cartFragment_to_homeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("editorial_slug", this.editorialSlug)
                return result
            }
    }

    private data class ActionNavigationCartToOrderSummaryFragment(
        val checkoutComCardToken: String? = "") : NavDirections {
        override val actionId: Int = R.id.action_navigation_cart_to_orderSummaryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString still writes the key when the token is null, so the receiver finds the
                // key with a null value.
                result.putString("checkout_com_card_token", this.checkoutComCardToken)
                return result
            }
    }

    private data class ActionNavigationCartToDeliveryGroupsFragment(
        val slug: String = "") : NavDirections {
        override val actionId: Int = R.id.action_navigation_cart_to_deliveryGroupsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionNavigationCartToPlpFragment(
        val plpSlug: String = "") : NavDirections {
        override val actionId: Int = R.id.action_navigation_cart_to_plpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("plp_slug", this.plpSlug)
                return result
            }
    }

    private data class ActionNavigationCartToWebFragment(
        val url: String = "",
        val bottomNavVis: String = "") : NavDirections {
        override val actionId: Int = R.id.action_navigation_cart_to_webFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                // Both keys are always written, so with no arguments the destination gets empty
                // strings, not missing keys.
                result.putString("bottomNavVis", this.bottomNavVis)
                return result
            }
    }

    companion object {
        /**
         * Because the actions are data classes, two actions built with equal arguments compare
         * equal.
         */
        fun actionCartFragmentToPdpFragment(slug: String = ""): NavDirections =
            ActionCartFragmentToPdpFragment(slug)

        fun actionCartFragmentToHomeFragment(editorialSlug: String = ""): NavDirections =
            ActionCartFragmentToHomeFragment(editorialSlug)

        fun actionNavigationCartToOrderSummaryFragment(checkoutComCardToken: String? = ""):
            NavDirections = ActionNavigationCartToOrderSummaryFragment(checkoutComCardToken)

        fun actionNavigationCartToDeliveryGroupsFragment(slug: String = ""): NavDirections =
            ActionNavigationCartToDeliveryGroupsFragment(slug)

        fun actionNavigationCartToPlpFragment(plpSlug: String = ""): NavDirections =
            ActionNavigationCartToPlpFragment(plpSlug)

        fun actionNavigationCartToWebFragment(url: String = "", bottomNavVis: String = ""):
            NavDirections = ActionNavigationCartToWebFragment(url, bottomNavVis)
    }
}
