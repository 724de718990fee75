/*
 * Shows the product list after a 300 ms delay, if the binding still exists then.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

private suspend fun PlpFragment.showPlpRecyclerAfterDelay() {
    delay(300)
    _binding?.recyclerViewPlp?.isVisible = true
}
