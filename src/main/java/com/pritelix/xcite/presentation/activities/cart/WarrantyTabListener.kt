/*
 * Styles the warranty plan tabs: a selected tab gets the plan name at its position in
 * warrantyPlans and the active-tab background, and an unselected tab loses its background.
 */
package com.pritelix.xcite.presentation.activities.cart


import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.pritelix.xcite.R

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class WarrantyTabListener(val warrantyPlans:Ref.ObjectRef<ArrayList<String>>, private val cartFragment: CartFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab's position must be a valid index into warrantyPlans, or this lookup throws.
            tab.text = warrantyPlans.element!![tab.position]
        }

        //CHANGE BACKGROUND
        tab!!.view.background = ContextCompat.getDrawable(cartFragment.requireActivity(), R.drawable.tab_active_item)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.view?.background = null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
