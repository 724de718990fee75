/*
 * Builds view models that keep saved state, handing each one the shared CommonRepo it was
 * constructed with. AbstractSavedStateViewModelFactory supplies the key and SavedStateHandle on
 * each create call; this factory always returns a LanguageCountryViewModel.
 */
package com.pritelix.xcite.oldxcite.network.factory

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountryViewModel

class MyViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val repository: ConfigRepository,
    private val commonRepo: CommonRepo,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The class requested is not checked, so the unchecked cast only holds when the caller
        // asks for LanguageCountryViewModel or one of its supertypes.
        return LanguageCountryViewModel(commonRepo) as T
    }
}
