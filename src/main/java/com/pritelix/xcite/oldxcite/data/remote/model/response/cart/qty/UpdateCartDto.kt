/*
 * Gson model of the reply to a cart quantity update, holding a numeric code, a message and a quote
 * id, all nullable.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.cart.qty

import com.google.gson.annotations.SerializedName

data class UpdateCartDto(

	@field:SerializedName("code")
	var code: Int?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("quoteId")
	var quoteId: String?,
)
