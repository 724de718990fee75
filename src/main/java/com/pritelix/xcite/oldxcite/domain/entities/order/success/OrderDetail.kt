/*
 * Holds a title, button text and deep link for order details.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class OrderDetail(
    var buttonText: String?,
    var deeplink: String?,
    var title: String?
)
