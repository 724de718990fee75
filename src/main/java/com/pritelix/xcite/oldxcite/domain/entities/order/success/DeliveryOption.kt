/*
 * Describes one delivery choice: title, type, checked flag, Message and deep link.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class DeliveryOption (
    var deepLink: String?,
    var isChecked: Boolean?,
    var message: Message?,
    var title: String?,
    var type: String?
)
