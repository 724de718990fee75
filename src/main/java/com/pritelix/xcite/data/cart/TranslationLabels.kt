/*
 * Carries display text labels from JSON for the cart, such as the call-to-action and
 * delivery-charge wording.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class TranslationLabels(
    @SerializedName("cta")
    var cta: String? = null,
    @SerializedName("deliveryCharge")
    var deliveryCharge: String? = null,
    @SerializedName("free")
    var free: String? = null,
    @SerializedName("notAvailable")
    var notAvailable: String? = null
)
