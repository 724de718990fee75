/*
 * Supplies the fragment's argument bundle on demand, as the producer that navigation-argument lazy
 * loading calls.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleLambda(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        // Missing arguments throw IllegalStateException instead of returning null, so reading the
        // arguments fails at once.
        if (result == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return result
    }
}
