/*
 * Builds a UserViewModel over the given CommonRepo for a ViewModelProvider. create accepts only
 * classes that a UserViewModel can be assigned to, and throws IllegalArgumentException otherwise.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class UserViewModelFactory(private val commonRepo: CommonRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
            return UserViewModel(commonRepo) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
