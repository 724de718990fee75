/*
 * Groups OrderItem entries under a title, and a missing list key leaves list null rather than
 * empty.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order

import com.google.gson.annotations.SerializedName

data class OrderCollection(

        @SerializedName("title")
    var title: String? = null,

        @SerializedName("list")
    var list: List<OrderItem>? = null
)
