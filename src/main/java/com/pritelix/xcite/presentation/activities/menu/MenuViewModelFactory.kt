/*
 * Supplies a ViewModelProvider with MenuViewModel instances, each sharing the CommonRepo given to
 * the factory.
 */
package com.pritelix.xcite.presentation.activities.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class MenuViewModelFactory(private val commonRepo: CommonRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Holds for MenuViewModel or any supertype of it; any other class gets the exception
        // below.
        if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            return MenuViewModel(commonRepo) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
