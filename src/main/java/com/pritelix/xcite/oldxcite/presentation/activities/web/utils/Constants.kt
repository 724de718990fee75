/*
 * Language codes and the store id each one selects in the URL helpers.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web.utils

const val STORE_ID_EN = "6"
const val STORE_ID_AR = "7"

const val LANGUAGE_EN = "en"
const val LANGUAGE_AR = "ar"
