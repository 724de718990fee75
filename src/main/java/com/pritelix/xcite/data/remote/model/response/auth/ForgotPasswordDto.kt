/*
 * Gson fills these nullable fields from the code, message and customerToken JSON keys.
 */
package com.pritelix.xcite.data.remote.model.response.auth

import com.google.gson.annotations.SerializedName

data class ForgotPasswordDto(
	@SerializedName("code") var code: String?,
	@SerializedName("message") var message: String?,
	@SerializedName("customerToken") var customerToken: String?
)
