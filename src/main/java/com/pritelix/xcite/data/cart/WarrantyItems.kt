/*
 * Gson model of one selectable warranty option, with its line item id, description, type, price
 * and image.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key absent from the JSON stays null.
 */
data class WarrantyItems(
@SerializedName("warrantyLineItemId")
var warrantyLineItemId: String? = null,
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
