/*
 * Gson-parsed count plus a list of OrderCollection; either stays null when its JSON key is absent.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

data class OrderList(
    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("list")
    var list: List<OrderCollection>? = null
)
