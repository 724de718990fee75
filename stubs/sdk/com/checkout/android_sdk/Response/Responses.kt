// Plain stand-in for Checkout.com Frames (not served by any registry): the answers of card tokenisation.
package com.checkout.android_sdk.Response

import com.checkout.android_sdk.Models.BillingModel
import com.checkout.android_sdk.Models.PhoneModel
import com.google.gson.annotations.SerializedName

data class CardTokenisationResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("token") val token: String = "",
    @SerializedName("expires_on") val expires_on: String? = null,
    @SerializedName("expiry_month") val expiry_month: Int? = null,
    @SerializedName("expiry_year") val expiry_year: Int? = null,
    @SerializedName("scheme") val scheme: String? = null,
    @SerializedName("last4") val last4: String? = null,
    @SerializedName("bin") val bin: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("billing_address") val billing_address: BillingModel? = null,
    @SerializedName("phone") val phone: PhoneModel? = null,
)

class CardTokenisationFail(val requestId: String, val errorType: String?, val errorCodes: List<String>)
