/*
 * Names of stored preference entries and of the preferences file itself. The string value, not the
 * constant name, is what gets written, so changing a value leaves earlier saved data under the old
 * key.
 */
package com.pritelix.xcite.oldxcite.network.utils

const val PREVIOUS_SEARCH_KEY = "PREVIOUS_SEARCH"
const val PREFERENCES_NAME = "SafatHomePreferences"
const val PRODUCTS_KEY = "PRODUCTS"
const val QUOTE_ID_KEY = "CART_PRODUCTS_KEY"
const val QTY_ID_KEY = "QTY_ID_KEY"
const val API_KEY = "API_KEY"
const val COUNTRY_KEY = "COUNTRY"
const val LANGUAGE_KEY = "LANGUAGE"
const val INSIDER_NOTIFICATION = "INSIDER_NOTIFICATION"
const val CONFIG_DTO_KEY = "CONFIG"
const val LOCALIZATION_DTO_KEY = "LOCALIZATION"
const val CUSTOMER_DTO_KEY = "CUSTOMER"
const val LOCALE_KEY = "LOCALE"
const val IS_FIRST_OPEN_APP_KEY = "IS_FIRST_OPEN_APP"
const val STORE_KEY = "STORE"
const val PUSH_TOKEN_KEY = "PUSH_TOKEN_KEY"
const val NOTIFICATION_KEY = "NOTIFICATION"
const val GOES_BACKGROUND_KEY = "GOES_BACKGROUND"
const val GOES_FOREGROUND_KEY = "GOES_FOREGROUND"
const val CATEGORIES_DTO_KEY = "CATEGORIES"
