/*
 * Gson model of one cart line item, each property bound by @SerializedName to its JSON key, with
 * nested Image, Price, Warranties and PickupStore values. Gson builds it without running the
 * constructor, so the = null defaults apply only when Kotlin code creates an Items directly.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * status and warranties are var, so they can be replaced after parsing; every other property stays
 * fixed once built.
 */
data class Items(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("bundleProduct")
    val bundleProduct: Boolean? = null,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("colour")
    val colour: String? = null,
    @SerializedName("mc1")
    val mc1: String? = null,
    @SerializedName("mc2")
    val mc2: String? = null,
    @SerializedName("mc3")
    val mc3: String? = null,
    @SerializedName("magentoProductId")
    val magentoProductId: String? = null,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("status")
    var status :String? = null,
    @SerializedName("warranties")
    var warranties:List<Warranties>? = null,
    @SerializedName("pickupStore")
    val pickupStore: PickupStore? = null,
    @SerializedName("cncAvailable")
    val cncAvailable: Boolean? = null,
    @SerializedName("digitalProduct")
    val digitalProduct: Boolean? = null
)
