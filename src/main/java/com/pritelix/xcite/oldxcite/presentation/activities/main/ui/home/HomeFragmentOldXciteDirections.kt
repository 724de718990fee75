/*
 * Builds the navigation actions that lead away from the home screen: one to plpFragment, one to
 * pdpFragment, and one back to home itself. Each factory in the companion wraps its slug in a
 * private NavDirections. That object pairs the action's resource id with a Bundle that stores the
 * slug under the key its destination reads. The self action uses "editorial_slug", the key that
 * HomeFragmentOldXciteArgs reads.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

/**
 * The constructor is private, so the class is never created and serves only as a holder for the
 * companion factories.
 */
class HomeFragmentOldXciteDirections private constructor() {
    private data class ActionNavigationHomeToPlpFragment(
        val plpSlug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_to_plpFragment

        /**
         * The getter builds a new Bundle each time it is read, so a change to one returned Bundle
         * does not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("plp_slug", this.plpSlug)
                return result
            }
    }

    private data class ActionNavigationHomeToPdpFragment(
        val slug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_to_pdpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionNavigationHomeSelf(
        val editorialSlug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("editorial_slug", this.editorialSlug)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, which keeps the concrete action classes
     * private, and a slug left out defaults to "".
     */
    companion object {
        fun actionNavigationHomeToPlpFragment(plpSlug: String = ""): NavDirections =
                ActionNavigationHomeToPlpFragment(plpSlug)

        fun actionNavigationHomeToPdpFragment(slug: String = ""): NavDirections =
                ActionNavigationHomeToPdpFragment(slug)

        fun actionNavigationHomeSelf(editorialSlug: String = ""): NavDirections =
                ActionNavigationHomeSelf(editorialSlug)
    }
}
