/*
 * Carries an amount as a whole number of cents together with its currency code, fraction digits
 * and type, all optional.
 */
package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and any
 * field whose key is absent from the JSON stays null.
 */
data class Price(
    @SerializedName("centAmount")
    var centAmount: Int? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("fractionDigits")
    var fractionDigits: Int? = null,
    @SerializedName("type")
    var type: String? = null
)
