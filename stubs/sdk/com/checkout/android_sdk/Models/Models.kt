// Plain stand-in for Checkout.com Frames (not served by any registry): billing address and phone of a card.
package com.checkout.android_sdk.Models

import com.google.gson.annotations.SerializedName

data class BillingModel(
    @SerializedName("address_line1") val addressLine1: String? = null,
    @SerializedName("address_line2") val addressLine2: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
)

data class PhoneModel(
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("number") val number: String? = null,
)
