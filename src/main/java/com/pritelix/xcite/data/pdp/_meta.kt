/*
 * Holds metadata read through Gson: name, schema, deliveryKey and deliveryId, each a nullable
 * string mapped from the JSON key of the same name.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

data class _meta(
        @SerializedName("name")val name : String?,
        @SerializedName("schema")val schema : String?,
        @SerializedName("deliveryKey")val deliveryKey : String?,
        @SerializedName("deliveryId")val deliveryId : String?
)
