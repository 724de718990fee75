/*
 * Carries a tax amount with the same four optional fields, names and JSON keys as Price, kept as
 * its own type.
 */
package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, a no-argument constructor exists, and fields whose
 * keys are missing from the JSON remain null.
 */
data class Tax(
    @SerializedName("centAmount")
    var centAmount: Int? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("fractionDigits")
    var fractionDigits: Int? = null,
    @SerializedName("type")
    var type: String? = null
)
