/*
 * Holds one warranty option for a cart item, mapped from JSON by Gson through fixed keys, with
 * every field mutable and nullable.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class CartWarranty(

    @SerializedName("warrantyDescription")
    var warrantyDescription: String? = null,

    @SerializedName("warrantyType")
    var warrantyType: String? = null,

    @SerializedName("price")
    var price: Price? = null,

    @SerializedName("typeName")
    var typeName: String? = null,

    @SerializedName("image")
    var image: Image? = null,
)
