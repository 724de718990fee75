/*
 * Styles warranty tabs as they are selected. A selected tab gets its label from the shared
 * warranty plan list at the tab's index, plus the active-tab background. An unselected tab loses
 * its background.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.R
import kotlin.jvm.internal.Ref

class WarrantyTabListener(
    private val warrantyPlans: Ref.ObjectRef<ArrayList<String>>,
    private val fragment: OldPdpFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab position indexes straight into the plan list, so the list needs at least as
            // many entries as there are tabs, or this line throws.
            tab.text = warrantyPlans.element!![tab.position]
        }
        tab!!.view.background = ContextCompat.getDrawable(
            fragment.requireActivity(),
            R.drawable.tab_active_item
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Setting the background to null removes the active drawable instead of restoring a
        // default background.
        tab?.view?.background = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
