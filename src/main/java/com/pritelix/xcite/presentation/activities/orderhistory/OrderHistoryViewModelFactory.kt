/*
 * Builds OrderHistoryViewModel around the shared CommonRepo for a ViewModelProvider, which calls
 * create with the class it needs.
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class OrderHistoryViewModelFactory(private val commonRepo: CommonRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is OrderHistoryViewModel or one of its supertypes, so
        // the unchecked cast holds.
        if (modelClass.isAssignableFrom(OrderHistoryViewModel::class.java)) {
            return OrderHistoryViewModel(commonRepo) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
