/*
 * Supplies a ViewModelProvider with LanguageCountryViewModel instances, each built around the one
 * CommonRepo this factory holds.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

class LanguageCountryModelFactory(private val commonRepo: CommonRepo) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches LanguageCountryViewModel or any supertype of it, such as ViewModel; an unrelated
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(LanguageCountryViewModel::class.java)) {
            return LanguageCountryViewModel(commonRepo) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
