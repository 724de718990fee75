/*
 * Gson model of one warranty plan, holding its type id, selection flag, info text, image URL and a
 * list of WarrantyOption entries.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.warranty

import com.google.gson.annotations.SerializedName

/**
 * Unlike the cart info models, every property here is non-null, and SerializedName is applied
 * without the field target.
 */
data class WarrantyData(

	@SerializedName("plan")
	var plan: String,

	@SerializedName("warrantyTypeId")
	var warrantyTypeId: Int,

	@SerializedName("isSelected")
	var isSelected: Boolean,

	@SerializedName("options")
	var options: List<WarrantyOption>,

	@SerializedName("warrantyInfo")
	var warrantyInfo: String,

	@SerializedName("imageUrl")
	var imageUrl: String
)
