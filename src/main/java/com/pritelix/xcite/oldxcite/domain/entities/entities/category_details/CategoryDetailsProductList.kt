/*
 * Holds one category-details component read by Gson, each field bound to the JSON key named in its
 * annotation. Every field is nullable and defaults to null, so a key missing from the response
 * leaves its field null, and productList may be null rather than empty.
 */
package com.pritelix.xcite.oldxcite.domain.entities.entities.category_details

import com.google.gson.annotations.SerializedName
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

data class CategoryDetailsProductList(@SerializedName("componentType") var componentType : String? = null,
                                      @SerializedName("count") var count : Int? = null,
                                      @SerializedName("title") var title : String? = null,
                                      @SerializedName("backgroundImageUrl") var backgroundImageUrl : String? = null,
                                      @SerializedName("backgroundColor") var backgroundColor : String? = null,
                                      @SerializedName("productList") var productList:List<ProductItem>? = null)
