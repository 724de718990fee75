/*
 * Builds the product page's action back to itself, carrying a slug; the private constructor and
 * private action type leave the companion factory as the only entry point.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class OldPdpFragmentDirections private constructor() {
    private data class ActionPdpFragmentToPdpFragment(
        val slug: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_pdpFragment_to_pdpFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val bundle = Bundle()
                bundle.putString("slug", this.slug)
                return bundle
            }
    }

    companion object {
        fun actionPdpFragmentToPdpFragment(slug: String = ""): NavDirections = ActionPdpFragmentToPdpFragment(slug)
    }
}
