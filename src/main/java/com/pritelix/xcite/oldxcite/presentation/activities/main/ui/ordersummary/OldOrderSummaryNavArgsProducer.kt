/*
 * Hands back the fragment's arguments Bundle when invoked as a lambda, throwing
 * IllegalStateException instead of returning null when the fragment has none.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import android.os.Bundle
import androidx.fragment.app.Fragment

class OldOrderSummaryNavArgsProducer(
    internal val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments: Bundle? = this.fragment.getArguments()
        if (arguments == null) {
            throw IllegalStateException(
                "Fragment " + this.fragment + " has null arguments"
            )
        } else {
            return arguments
        }
    }
}
