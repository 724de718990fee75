/*
 * Wraps the card tokenisation response from the checkout Android SDK for JSON serialization.
 */
package com.pritelix.xcite.data.CheckOutDotCom

import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.google.gson.annotations.SerializedName

/**
 * The field defaults to null, so cardRequest() builds an empty request; Gson omits null fields by
 * default.
 */
data class cardRequest(
        @SerializedName("checkoutComTokenizationResponse")
        var checkoutComTokenizationResponse:CardTokenisationResponse? =null)
