/*
 * Gson model read from an item's pickupStore key, holding a store id plus optional details.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * id is the only property typed non-null.
 */
data class PickupStore(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("openingHours")
    val openingHours: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
)
