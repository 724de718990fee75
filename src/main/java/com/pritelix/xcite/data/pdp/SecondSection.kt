/*
 * Wraps payment options; with no @SerializedName, Gson matches the field by its Kotlin name.
 */
package com.pritelix.xcite.data.pdp

data class SecondSection(
    val paymentOptions: PaymentOptions
)
