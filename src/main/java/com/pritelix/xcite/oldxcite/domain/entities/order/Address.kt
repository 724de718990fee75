/*
 * Gson model that pairs an address title with nested AddressData, and JSON keys that are missing
 * stay null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("title")
    var title: String? = null,

        @SerializedName("addressData")
    var addressData: AddressData? = null
)
