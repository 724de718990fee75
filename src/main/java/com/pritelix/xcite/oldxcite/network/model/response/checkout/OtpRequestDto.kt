/*
 * Reports from JSON whether an OTP was sent, with a message; both are nullable.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class OtpRequestDto(
    @SerializedName("otpSent")
    var otpSent: Boolean?,
    @SerializedName("otpMessage")
    var otpMessage: String?
)
