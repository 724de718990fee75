/*
 * Holds a type, label, message and deep link, which Gson reads from the JSON keys of the same
 * names.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

import com.google.gson.annotations.SerializedName

/**
 * None of the fields has a default, so callers must pass all four.
 */
data class OrderDetailShowCodeObject(
        @SerializedName("type")
        var type: String?,
        @SerializedName("label")
        var label: String?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("deeplink")
        var deeplink: String?

)
