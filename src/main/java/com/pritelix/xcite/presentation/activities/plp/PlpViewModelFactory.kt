/*
 * Creates PlpViewModel instances from the CommonRepo and XciteApp it is given; any other requested
 * class is refused.
 */
package com.pritelix.xcite.presentation.activities.plp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class PlpViewModelFactory(private val commonRepo: CommonRepo,val appState: XciteApp) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PlpViewModel or any of its supertypes, such as ViewModel itself, which then
        // get a PlpViewModel; unrelated classes fall through to the exception.
        if (modelClass.isAssignableFrom(PlpViewModel::class.java)) {
            return PlpViewModel(commonRepo,appState) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }


}
