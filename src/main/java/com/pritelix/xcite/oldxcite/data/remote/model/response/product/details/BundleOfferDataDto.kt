/*
 * Gson model for a bundle offer's component type and deeplink fields. productList is a plain
 * string, and its null default only lets Kotlin callers leave it out.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class BundleOfferDataDto(

    @SerializedName("componentType")
    var componentType: String?,

    @SerializedName("deeplink")
    var deeplink: String?,

    @SerializedName("deeplinkAction")
    var deeplinkAction: String?,

    @SerializedName("deeplinkId")
    var deeplinkId: String?,

    @SerializedName("productList")
    var productList: String? = null
)
