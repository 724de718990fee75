package com.pritelix.xcite.oldxcite.domain.entities.order

/** One line of an order's price summary (subtotal, delivery, discount, total). */
data class PricesInfo(
    var type: String? = null,
    var title: String? = null,
    var amount: String? = null
)
