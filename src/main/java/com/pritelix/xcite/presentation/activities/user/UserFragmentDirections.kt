/*
 * Builds NavDirections for navigation actions leaving the user screen; the private constructor
 * leaves the companion factories as the only entry point. Two actions carry no arguments and wrap
 * just an action id, while the web-fragment action also passes a url and a bottomNavVis string.
 */
package com.pritelix.xcite.presentation.activities.user

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pritelix.xcite.R

class UserFragmentDirections private constructor() {
    private data class ActionNavigationUserToWebFragment(
        val url: String = "", val bottomNavVis: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_user_to_webFragment

        /**
         * A fresh Bundle is built on each read with both keys always present, so values left at
         * their defaults go in as empty strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("bottomNavVis", this.bottomNavVis)
            return result
        }
    }

    companion object {
        fun actionNavigationUserToAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_user_to_accountFragment)

        fun actionNavigationAccountMainToOrderHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_account_main_to_orderHistoryFragment)

        fun actionNavigationUserToWebFragment(
            url: String = "", bottomNavVis: String = ""
        ): NavDirections = ActionNavigationUserToWebFragment(url, bottomNavVis)
    }
}
