/*
 * Page-change callback for a ViewPager2 whose onPageSelected only passes the call on to the base
 * class.
 */
package com.pritelix.xcite.presentation.activities.cart

import androidx.viewpager2.widget.ViewPager2

class WarrantyPageCallback: ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

}
