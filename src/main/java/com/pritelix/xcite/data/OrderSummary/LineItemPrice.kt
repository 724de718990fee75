/*
 * Line item price from JSON, with numeric amounts and their display strings.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys arrive as null; value and valueUnmodified are Doubles,
 * and each formatted string sits next to the amount it shows.
 */
data class LineItemPrice(
        @SerializedName("currency") var currency: String?,
        @SerializedName("value") var value: Double?,
        @SerializedName("valueUnmodified") var valueUnmodified: Double?,
        @SerializedName("formattedPrice") var formattedPrice: String?,
        @SerializedName("formattedCredit") var formattedCredit: String?,
        @SerializedName("formattedPriceUnmodified") var formattedPriceUnmodified: String?
)
