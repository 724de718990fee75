/*
 * Builds the action_plpFragment_to_pdpFragment navigation action, with the slug string as its
 * argument. Callers reach it only through the companion factory.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class PlpOldxciteFragmentDirections private constructor() {
    private data class ActionPlpFragmentToPdpFragment(
        val slug: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_plpFragment_to_pdpFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("slug", slug)
            }
    }

    companion object {
        fun actionPlpFragmentToPdpFragment(slug: String = ""): NavDirections = ActionPlpFragmentToPdpFragment(slug)
    }
}
