/*
 * Gson model of the warranty offers for a cart item: a deeplink, an identifier, and a WarrantyData
 * list that is the only nullable property and defaults to null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.warranty

import com.google.gson.annotations.SerializedName

data class ShowWarrantyResModel(

	@SerializedName("warrantyInfoDeeplink")
	var warrantyInfoDeeplink: String,

	@SerializedName("identifier")
	var identifier: String,

	@SerializedName("warrantyData")
	var warrantyData: List<WarrantyData>? = null
)
