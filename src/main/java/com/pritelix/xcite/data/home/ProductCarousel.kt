/*
 * Gson model of a product carousel: heading, category id, products, a Cta and badge names.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so absent lists come back empty rather than null.
 */
data class ProductCarousel (

        @SerializedName("categoryId")
        var categoryId   : String? = null,
        @SerializedName("products")
        var products     : ArrayList<Products> = arrayListOf(),
        @SerializedName("heading")
        var heading      : String? = null,
        @SerializedName("cta")
        var cta          : Cta? = Cta(),
        @SerializedName("badgesToDisplay")
        var badgesToDisplay : ArrayList<String> = arrayListOf()

)
