/*
 * Hands back the same fragment it was built with on every call.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.fragment.app.Fragment

class PlpFragmentViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
