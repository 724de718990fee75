/*
 * Gson model of a price, holding the numeric value and currency alongside preformatted display
 * strings.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and any JSON key
 * left out stays null.
 */
data class Price(
    @SerializedName("currency"                 ) var currency                 : String? = null,
    @SerializedName("value"                    ) var value                    : Double? = null,
    @SerializedName("formattedPrice"           ) var formattedPrice           : String? = null,
    @SerializedName("valueUnmodified"          ) var valueUnmodified          : String? = null,
    @SerializedName("formattedPriceUnmodified" ) var formattedPriceUnmodified : String? = null,
    @SerializedName("formattedCredit"          ) var formattedCredit          : String? = null
)
