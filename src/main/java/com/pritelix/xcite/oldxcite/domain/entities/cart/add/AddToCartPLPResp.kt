/*
 * Holds the Gson-parsed reply to an add-to-cart call: nullable scalar result fields, plus the
 * cart's line items as QuoteData and a Subtotal summary.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.add

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName, so property names can change
 * safely but key strings such as subCatgeory must match the payload exactly.
 */
data class AddToCartPLPResp(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("productImage")
    var productImage: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("quoteId")
    var quoteId: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("department")
    var department: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("subCatgeory")
    var subCatgeory: String?,
    @SerializedName("websiteUrl")
    var websiteUrl: String?,

    @SerializedName("quoteData")
    var quoteData: List<QuoteData>,
    @SerializedName("subtotal")
    var subtotal: Subtotal
)
