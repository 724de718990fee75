/*
 * Gson maps the JSON keys "sku" and "name" onto mutable fields that default to null.
 */
package com.pritelix.xcite.data.orderHistory

import com.google.gson.annotations.SerializedName

data class Warranties(
    @SerializedName("sku")
    var sku: String?=null,

    @SerializedName("name")
    var name: String?=null
)
