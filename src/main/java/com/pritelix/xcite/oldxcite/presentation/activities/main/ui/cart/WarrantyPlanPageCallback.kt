/*
 * Page change callback that only passes page selection through to the base ViewPager2 callback.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.viewpager2.widget.ViewPager2

internal class WarrantyPlanPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
