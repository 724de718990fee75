/*
 * Gson reads the stock alert's icon, label, message and title into nullable strings, and each
 * stays null when its key is absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class StockAlertDto(
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("title")
    var title: String?
)
