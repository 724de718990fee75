/*
 * Groups four required strings: a delivery id and key, a name and a schema.
 */
package com.pritelix.xcite.data.pdp

data class MetaX(
    val deliveryId: String,
    val deliveryKey: String,
    val name: String,
    val schema: String
)
