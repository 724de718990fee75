/*
 * Models one product entry from a remote response, with every field nullable and each JSON key
 * given through SerializedName for Gson.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only name, price and objectID lack defaults, so kotlinx.serialization needs those keys present,
 * while Gson leaves any absent key null.
 */
@Serializable
data class Product(
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("variantName")
    val variantName: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("variantSlug")
    val variantSlug: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("status_key")
    val status_key: String? = null,
    @SerializedName("labels")
    val labels: List<String>? = null,
    @SerializedName("objectID")
    val objectID: String?,
    @SerializedName("image_url")
    val image_url: String? = null
)
