/*
 * Builds the navigation actions that leave the web screen: one to plpFragment carrying a slug, one
 * to pdpFragment carrying a slug, and one back to the web screen with a new url and bottomNavVis.
 * Each action pairs a resource action id with a Bundle that is rebuilt on every read of arguments.
 * Because the constructor and the action classes are private, callers reach them only through the
 * companion factories, typed as NavDirections.
 */
package com.pritelix.xcite.presentation.activities.web

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class WebFragmentDirections private constructor() {
    private data class ActionNavigationWebfragmentToPlpFragment(
        val plpSlug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_webfragment_to_plpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "plp_slug", not the property name plpSlug, so the receiving
                // destination has to read this exact key.
                result.putString("plp_slug", this.plpSlug)
                return result
            }
    }

    private data class ActionNavigationWebfragmentToPdpFragment(
        val slug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_webfragment_to_pdpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionNavigationWebfragmentSelf(
        val url: String = "",
        val bottomNavVis: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_webfragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys match the ones WebFragmentArgs.fromBundle reads, so the self action
                // reopens the web screen with the new values.
                result.putString("url", this.url)
                result.putString("bottomNavVis", this.bottomNavVis)
                return result
            }
    }

    companion object {
        fun actionNavigationWebfragmentToPlpFragment(plpSlug: String = ""): NavDirections =
                ActionNavigationWebfragmentToPlpFragment(plpSlug)

        fun actionNavigationWebfragmentToPdpFragment(slug: String = ""): NavDirections =
                ActionNavigationWebfragmentToPdpFragment(slug)

        /**
         * Both arguments default to "", the same value WebFragmentArgs uses when a key is absent.
         */
        fun actionNavigationWebfragmentSelf(url: String = "", bottomNavVis: String = ""): NavDirections =
                ActionNavigationWebfragmentSelf(url, bottomNavVis)
    }
}
