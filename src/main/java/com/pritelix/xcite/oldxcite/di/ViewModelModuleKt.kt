/*
 * Koin module creating LanguageCountryViewModel, whose single constructor argument get() resolves
 * by type from other Koin definitions.
 */
@file:JvmName("ViewModelModuleKt")

package com.pritelix.xcite.oldxcite.di

import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {

    viewModel { LanguageCountryViewModel(get()) }
}
