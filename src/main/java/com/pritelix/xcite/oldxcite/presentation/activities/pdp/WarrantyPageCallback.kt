/*
 * Page-change callback that only forwards onPageSelected to the base class, so selecting a page
 * has no extra effect here.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import androidx.viewpager2.widget.ViewPager2

class WarrantyPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
