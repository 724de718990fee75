/*
 * Carries the OTP verify flag and its message from JSON; either may be null.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class OtpDto(
    @SerializedName("otpVerify")
    var otpVerify: Boolean?,
    @SerializedName("otpMessage")
    var otpMessage: String?
)
