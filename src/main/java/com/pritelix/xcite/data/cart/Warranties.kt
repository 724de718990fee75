/*
 * Gson model of a product's warranty group, holding its sku, its name and the warranty options
 * offered for it.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class Warranties(
@SerializedName("sku")
var sku: String? = null,
@SerializedName("name")
var name: String? = null,
@SerializedName("warrantyItems")
var warrantyItems: List<WarrantyItems>? = null,

)
