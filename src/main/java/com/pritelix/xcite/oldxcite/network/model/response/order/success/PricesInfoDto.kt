/*
 * One price line of an order; Gson matches the unannotated amountDouble by its own field name.
 */
package com.pritelix.xcite.oldxcite.network.model.response.order.success

import com.google.gson.annotations.SerializedName

data class PricesInfoDto(
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    var amountDouble:Double,
)
