/*
 * Returns the same fragment it was built with on every call, as a no-argument fragment producer.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
