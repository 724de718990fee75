package com.pritelix.xcite.presentation.activities.languageCountry

/**
 * Base of LanguageCountrySelectionActivity: the older BaseActivity (dialogs, data store, user
 * session) through the activity's Hilt base, which injects it.
 */
abstract class BaseNetworkActivity : Hilt_LanguageCountrySelectionActivity()
