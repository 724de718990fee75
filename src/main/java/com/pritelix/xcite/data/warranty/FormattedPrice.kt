package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/** A warranty's price as the shop shows it. */
data class FormattedPrice(@SerializedName("formattedPrice") val formattedPrice: String? = null)
