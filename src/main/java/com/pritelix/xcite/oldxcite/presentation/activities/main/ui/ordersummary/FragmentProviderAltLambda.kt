/*
 * Function0 that returns the very Fragment passed at construction on every call, for APIs that
 * take a fragment producer.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.fragment.app.Fragment

class FragmentProviderAltLambda(fragment: Fragment) : Function0<Fragment> {

    private final val fragment: Fragment

    private final fun provide(): Fragment {
        return this.fragment
    }
    public override fun invoke(): Fragment {
        return provide()
    }
    init {
        this.fragment = fragment
    }
}
