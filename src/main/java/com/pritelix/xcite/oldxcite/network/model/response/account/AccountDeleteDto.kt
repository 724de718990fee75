/*
 * Gson model of an account-deletion reply: a numeric code and a message, both nullable.
 */
package com.pritelix.xcite.oldxcite.network.model.response.account

import com.google.gson.annotations.SerializedName

data class AccountDeleteDto(
    @SerializedName("code")
    var code: Int?,
    @SerializedName("message")
    var message: String?
)
