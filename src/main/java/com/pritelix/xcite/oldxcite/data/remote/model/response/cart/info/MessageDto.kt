/*
 * Gson model of a cart message, where each nullable property maps to the JSON key named in its
 * annotation.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.info

import com.google.gson.annotations.SerializedName

data class MessageDto(

	@field:SerializedName("info")
	var info: String?,

	@field:SerializedName("title")
	var title: String?,

	@field:SerializedName("isChecked")
	var isChecked: Boolean?
)
