/*
 * Supplies the fragment's arguments Bundle for a lazy navigation-args lookup. It throws
 * IllegalStateException, naming the fragment, when the arguments are null.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import androidx.fragment.app.Fragment

private class PdpFragmentOnViewCreatedNavArgsLambda(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        if (result != null) {
            return result
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
