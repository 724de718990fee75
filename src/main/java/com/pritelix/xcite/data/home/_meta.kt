/*
 * Gson model of delivery metadata: a name, schema, deliveryKey and deliveryId, all held as
 * strings.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class _meta(
    @SerializedName("name")
    val name: String,
    @SerializedName("schema")
    val schema: String,
    @SerializedName("deliveryKey")
    val deliveryKey: String,
    @SerializedName("deliveryId")
    val deliveryId: String
)
