/*
 * Holds a payment method's icon, key and title, each nullable and mutable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class Payment(
    var icon: String?,
    var key: String?,
    var title: String?
)
