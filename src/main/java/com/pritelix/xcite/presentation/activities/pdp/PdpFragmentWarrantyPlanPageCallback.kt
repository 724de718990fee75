/*
 * A ViewPager2 page-change callback that overrides nothing, so every page event is ignored.
 */
package com.pritelix.xcite.presentation.activities.pdp

import androidx.viewpager2.widget.ViewPager2

private class PdpFragmentWarrantyPlanPageCallback : ViewPager2.OnPageChangeCallback()
