/*
 * Gson wrapper that nests the payment options block under its paymentOptions key.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class SecondSection(
    @SerializedName("paymentOptions")
    val paymentOptions: PaymentOptions
)
