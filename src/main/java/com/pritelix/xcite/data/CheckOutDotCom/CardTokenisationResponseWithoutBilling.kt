/*
 * Holds the fields Gson reads from a card tokenisation response that carries no billing address.
 */
package com.pritelix.xcite.data.CheckOutDotCom

import com.checkout.android_sdk.Models.PhoneModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so Gson leaves missing keys null. Kotlin
 * also generates a no-argument constructor. The phone field reuses the Checkout SDK's PhoneModel.
 */
data class CardTokenisationResponseWithoutBilling(
    @SerializedName("type") var type: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("expires_on") var expires_on: String? = null,
    @SerializedName("expiry_month") var expiry_month: Int? = null,
    @SerializedName("expiry_year") var expiry_year: Int? = null,
    @SerializedName("scheme") var scheme: String? = null,
    @SerializedName("last4") var last4: String? = null,
    @SerializedName("bin") var bin: String? = null,
    @SerializedName("card_type") var card_type: String? = null,
    @SerializedName("card_category") var card_category: String? = null,
    @SerializedName("issuer") var issuer: String? = null,
    @SerializedName("issuer_country") var issuer_country: String? = null,
    @SerializedName("product_id") var product_id: String? = null,
    @SerializedName("product_type") var product_type: String? = null,
    @SerializedName("phone") var phone: PhoneModel? = null,
    @SerializedName("name") var name: String? = null
)
