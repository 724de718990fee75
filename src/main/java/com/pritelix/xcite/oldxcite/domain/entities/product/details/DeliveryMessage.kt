/*
 * Holds a nullable title and message for delivery information.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class DeliveryMessage(
    var title: String?,
    var message: String?
)
