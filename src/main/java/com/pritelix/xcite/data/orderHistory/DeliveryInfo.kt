package com.pritelix.xcite.data.orderHistory

/**
 * Where the delivery of an ordered line stands, and when it comes.
 */
data class DeliveryInfo(
    var statusCode: String? = null,
    var date: String? = null,
    var time: String? = null
)
