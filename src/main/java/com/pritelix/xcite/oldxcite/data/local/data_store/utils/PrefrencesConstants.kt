/*
 * Key names for locally stored preferences, plus the name of the store itself.
 */
package com.pritelix.xcite.oldxcite.data.local.data_store.utils

const val CUSTOMER_DTO_KEY="CUSTOMER"
const val CATEGORIES_DTO_KEY="CATEGORIES"
const val LANGUAGE_KEY="LANGUAGE"
const val PREVIOUS_SEARCH_KEY="PREVIOUS_SEARCH"
const val STORE_KEY="STORE"
const val PRODUCTS_KEY="PRODUCTS"
const val PREFERENCES_NAME="SafatHomePreferences"
const val CONFIG_DTO_KEY="CONFIG"
const val LOCALIZATION_DTO_KEY="LOCALIZATION"
// Key for checking whether the app is opened for the first time:
const val IS_FIRST_OPEN_APP_KEY="IS_FIRST_OPEN_APP"
/**
 * The stored key string is CART_PRODUCTS_KEY, not the constant's name. Changing any value in this
 * file makes data already saved under the old key unreachable.
 */
const val QUOTE_ID_KEY="CART_PRODUCTS_KEY"
const val QTY_ID_KEY="QTY_ID_KEY"
const val API_KEY="API_KEY"
const val PUSH_TOKEN_KEY="PUSH_TOKEN_KEY"

const val INSIDER_NOTIFICATION="INSIDER_NOTIFICATION"
const val NOTIFICATION_KEY="NOTIFICATION"
const val GOES_BACKGROUND_KEY="GOES_BACKGROUND"
const val GOES_FOREGROUND_KEY="GOES_FOREGROUND"
const val COUNTRY_KEY="COUNTRY"
