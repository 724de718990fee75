/*
 * Supplies one fixed Fragment each time it is invoked, as a no-argument function.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary

import androidx.fragment.app.Fragment

class FragmentProvider16(
  private val fragment: Fragment
) : Function0<Fragment> {

  override operator fun invoke(): Fragment {
    return fragment
  }
}
