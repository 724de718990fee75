/*
 * Wraps a fragment as a no-argument function returning that same instance.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
