/*
 * Gson maps one payment method from JSON: nested AdditionalPaymentData, key, type, icon, title,
 * selection state, and OTP and bank-promo flags.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * The Boolean flags are nullable, so callers must treat null apart from false.
 */
data class PaymentMethodDto(
    @SerializedName("additionalData")
    var additionalData: AdditionalPaymentData?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("isSelected")
    var isSelected: Boolean?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("otpEnabled")
    var otpEnabled: Boolean?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("bankPromoEnabled")
    var bankPromoEnabled: Boolean?
)
