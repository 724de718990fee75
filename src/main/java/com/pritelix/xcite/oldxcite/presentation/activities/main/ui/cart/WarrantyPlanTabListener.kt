/*
 * Styles warranty plan tabs. A selected tab takes its label from the shared plan list at the tab's
 * position and gets the active background drawable. An unselected tab loses its background.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref

internal class WarrantyPlanTabListener(
    private val warrantyPlans: Ref.ObjectRef<ArrayList<String>>,
    private val fragment: OldCartFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab's position must be a valid index into the plan list, or the lookup throws.
            tab.text = warrantyPlans.element[tab.position]
        }
        tab!!.view.background = ContextCompat.getDrawable(
            fragment.requireActivity(),
            R.drawable.tab_active_item
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.view?.background = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
