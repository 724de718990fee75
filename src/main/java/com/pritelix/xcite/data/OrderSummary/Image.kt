/*
 * Mutable image record with type, alt text and source, each nullable.
 */
package com.pritelix.xcite.data.OrderSummary

import com.google.gson.annotations.SerializedName

data class Image(
        @SerializedName("type") var type: String?,
        @SerializedName("alt") var alt: String?,
        @SerializedName("src") var src: String?
)
