package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as owner for the `viewModels` delegate. */
class OldPdpFragmentViewModelsDefault6(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns this same fragment instance, making it the default owner.
     */
    override fun invoke(): Fragment = fragment
}
