/*
 * Gson-mapped response pairing an id with nested card details; both stay null when absent.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutDotComResponseModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("card")
    var card: CheckoutDotComCardModel? = null
)
