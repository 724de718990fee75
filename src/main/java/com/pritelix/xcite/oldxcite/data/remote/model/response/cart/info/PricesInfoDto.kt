/*
 * Gson model of one price line in the cart info, with the amount, title and type arriving from
 * JSON as nullable strings.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

/**
 * amountDouble is the only property here with no SerializedName annotation, and it is a non-null
 * Double.
 */
data class PricesInfoDto(

	@field:SerializedName("amount")
	var amount: String?,

	@field:SerializedName("title")
	var title: String?,

	@field:SerializedName("type")
	var type: String?,

	var amountDouble: Double,

)
