/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.fragment.app.Fragment

internal class FragmentGetter(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
