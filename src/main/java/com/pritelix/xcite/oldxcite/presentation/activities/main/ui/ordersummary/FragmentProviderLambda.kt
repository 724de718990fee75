/*
 * Function0 that hands back the same Fragment reference given at construction each time it is
 * invoked, doing nothing else.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.fragment.app.Fragment

public class FragmentProviderLambda(fragment: Fragment) : Function0<Fragment> {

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
