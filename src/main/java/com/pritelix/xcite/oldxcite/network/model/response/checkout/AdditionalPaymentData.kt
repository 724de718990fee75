/*
 * Carries extra checkout payment fields that Gson fills, matching each SerializedName key to its
 * property.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class AdditionalPaymentData(
    @SerializedName("Authorization")
    var Authorization: String?,

    @SerializedName("cko_card_token")
    var cko_card_token: String?,

    @SerializedName("customer_card")
    var customer_card: String?,

    @SerializedName("cko_card_bin")
    var cko_card_bin: String?,

    @SerializedName("checkoutComUrl")
    var checkoutComUrl: String?,

    @SerializedName("card_type")
    var card_type: String?,

    @SerializedName("is_saved_card")
    var is_saved_card: Boolean?

)
