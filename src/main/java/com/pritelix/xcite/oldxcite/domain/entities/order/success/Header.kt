/*
 * Holds a nullable title and message pair with no defaults.
 */
package com.pritelix.xcite.oldxcite.domain.entities.order.success

data class Header (
    var title: String?,
    var message: String?
)
