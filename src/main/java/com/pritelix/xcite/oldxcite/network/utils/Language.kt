/*
 * Two-letter language codes and two country tags, kept as plain string constants.
 */
package com.pritelix.xcite.oldxcite.network.utils

const val ARABIC = "ar"
const val ENGLISH = "en"
const val US = "US"
const val KSA = "KSA"
