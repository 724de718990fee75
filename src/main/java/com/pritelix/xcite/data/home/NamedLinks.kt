/*
 * Maps each named page key from JSON to its link string, one field per page, so callers read links
 * by property rather than by key.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are non-null Strings, and each SerializedName matches its property name, so
 * renaming a property keeps the JSON key unchanged.
 */
data class NamedLinks(
    @SerializedName("cart") val cart: String,
    @SerializedName("confirmation") val confirmation: String,
    @SerializedName("home") val home: String,
    @SerializedName("payment") val payment: String,
    @SerializedName("profile") val profile: String,
    @SerializedName("orderHistory") val orderHistory: String,
    @SerializedName("review") val review: String,
    @SerializedName("search") val search: String,
    @SerializedName("shipping") val shipping: String,
    @SerializedName("summary") val summary: String,
    @SerializedName("wishlist") val wishlist: String
)
