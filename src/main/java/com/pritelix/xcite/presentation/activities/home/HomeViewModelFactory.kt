/*
 * Supplies a ViewModelProvider with HomeViewModel instances, each built around the one CommonRepo
 * passed in.
 */
package com.pritelix.xcite.presentation.activities.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class HomeViewModelFactory(private val commonRepo: CommonRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for HomeViewModel or any supertype of it, such as ViewModel; any other class
        // reaches the throw.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(commonRepo) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
