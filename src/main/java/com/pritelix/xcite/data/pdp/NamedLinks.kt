/*
 * Maps eleven JSON keys through Gson onto non-null string fields, one link string for each key.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so renaming a property leaves the JSON key
 * unchanged. Gson can still leave a field null at runtime when its key is absent.
 */
data class NamedLinks(
    @SerializedName("cart")
    val cart: String,
    @SerializedName("confirmation")
    val confirmation: String,
    @SerializedName("home")
    val home: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("profile")
    val profile: String,
    @SerializedName("review")
    val review: String,
    @SerializedName("search")
    val search: String,
    @SerializedName("shipping")
    val shipping: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("wishlist")
    val wishlist: String,
    @SerializedName("orderHistory")
    val orderHistory: String
)
