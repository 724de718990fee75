package com.pritelix.xcite.presentation.activities.ordersummary

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the arguments of a [Fragment] as a [Bundle]; fails if they are null.
 **/
class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // checkNotNull throws IllegalStateException with this message when the fragment has no
        // arguments.
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }
}
