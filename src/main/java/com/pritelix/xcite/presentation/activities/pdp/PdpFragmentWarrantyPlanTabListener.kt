/*
 * Highlights the selected warranty-plan tab with the active-item drawable and removes the
 * background from a tab when it is unselected. Reselecting a tab does nothing.
 */
package com.pritelix.xcite.presentation.activities.pdp

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.R

private class PdpFragmentWarrantyPlanTabListener(
    private val warrantyPlans: ArrayList<String>,
    private val fragment: PdpFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.view?.background = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab text is reset from warrantyPlans by position, so the list needs an entry for
            // every tab index; otherwise this throws IndexOutOfBoundsException.
            tab.text = warrantyPlans[tab.position]
        }
        tab!!.view.background = ContextCompat.getDrawable(
            fragment.requireActivity(),
            R.drawable.tab_active_item
        )
    }
}
