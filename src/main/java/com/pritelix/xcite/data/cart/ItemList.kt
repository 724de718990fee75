/*
 * Gson reads one article's number, quantity, site, delivery split and responsible team from keys
 * of the same names, and every field defaults to null.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class ItemList (

    @SerializedName("articleNumber")var articleNumber : String? = null,
    @SerializedName("quantity")var quantity : Int? = null,
    @SerializedName("site")var site : String? = null,
    @SerializedName("deliverySplit")var deliverySplit : String? = null,
    @SerializedName("responsibleTeam")var responsibleTeam : String? = null
)
