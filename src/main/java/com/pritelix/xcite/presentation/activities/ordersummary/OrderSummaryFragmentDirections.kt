/*
 * Builds the navigation actions that leave the order summary screen. The companion factories
 * return private NavDirections types, and each one pairs a destination action id with a Bundle of
 * string arguments.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class OrderSummaryFragmentDirections private constructor() {
    private data class ActionSummaryFragmentToPdpFragment(val slug: String = "") :
        NavDirections {

        override val actionId: Int = R.id.action_summaryFragment_to_pdpFragment

        /**
         * A new Bundle is built each time the arguments are read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("slug", this.slug)
            return result
        }
    }

    private data class ActionMenuCategoryFragmentToWebFragment(
        val url: String = "",
        val bottomNavVis: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_menuCategoryFragment_to_webFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("bottomNavVis", this.bottomNavVis)
            return result
        }
    }

    companion object {
        fun actionSummaryFragmentToPdpFragment(slug: String = ""): NavDirections {
            return ActionSummaryFragmentToPdpFragment(slug)
        }

        /**
         * Both arguments default to "" and are always put into the bundle, even when empty.
         */
        fun actionMenuCategoryFragmentToWebFragment(
            url: String = "",
            bottomNavVis: String = ""
        ): NavDirections {
            return ActionMenuCategoryFragmentToWebFragment(url, bottomNavVis)
        }
    }
}
