/*
 * Groups four strings (deliveryId, deliveryKey, name and schema), all declared non-null with no
 * defaults, so every one must be given at construction.
 */
package com.pritelix.xcite.data.warranty

data class Meta(
    val deliveryId: String,
    val deliveryKey: String,
    val name: String,
    val schema: String
)
