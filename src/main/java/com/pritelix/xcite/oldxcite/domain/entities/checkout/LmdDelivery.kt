/*
 * Pairs a required string key with a required integer value.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

data class LmdDelivery(
    var key: String,
    var value: Int,
)
