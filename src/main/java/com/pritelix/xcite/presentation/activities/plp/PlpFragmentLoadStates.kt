/*
 * Shows the loading indicator only while a paging refresh is loading.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal suspend fun PlpFragment.refreshPlpLoadStates(loadStates: CombinedLoadStates) {
    // A null _binding leaves every view untouched.
    _binding?.loading?.isVisible = loadStates.refresh is LoadState.Loading
    _binding?.let {
        // Set on every call, whatever the refresh state.
        it.recyclerViewPlp.isSelected = true
    }
}
