/*
 * Ties the loading view's visibility to whether the paging refresh is in progress.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal suspend fun PlpFragment.updatePlpLoadStates(loadStates: CombinedLoadStates) {
    // With _binding null, neither view is touched.
    _binding?.loading?.isVisible = loadStates.refresh is LoadState.Loading
    _binding?.let {
        // Applied on each update, loading or not.
        it.recyclerViewPlp.isSelected = true
    }
}
