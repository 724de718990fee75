/*
 * Gson-mapped record for one warranty option, pairing its type, description, percentage and value
 * strings with price, tax, year, vendor and a numeric priority; each property binds to the JSON
 * key of the same name.
 */
package com.pritelix.xcite.data.warranty

import com.google.gson.annotations.SerializedName

/**
 * Only image has no default value, so Kotlin callers must always pass it, even as null.
 */
data class Warranty(

    @SerializedName("image") val image: Image?,
    @SerializedName("warrantyType") var warrantyType: String? = null,
    @SerializedName("warrantyDescription") var warrantyDescription: String? = null,
    @SerializedName("warrantyPercentage") var warrantyPercentage: String? = null,
    @SerializedName("warrantyValue") var warrantyValue: String? = null,
    @SerializedName("typeId") var typeId: String? = null,
    @SerializedName("typeName") var typeName: String? = null,
    @SerializedName("price") var price: Price? = null,
    @SerializedName("tax") var tax: Tax? = null,
    @SerializedName("year") var year: String? = null,
    @SerializedName("vendor") var vendor: String? = null,
    @SerializedName("priority") var priority: Int? = null
)
