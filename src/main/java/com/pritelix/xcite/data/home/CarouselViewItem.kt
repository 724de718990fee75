/*
 * Plain holder without Gson annotations that pairs a view-type number with optional Products.
 */
package com.pritelix.xcite.data.home

data class CarouselViewItem(
    val viewType: Int? = null,
    val products: Products?=null

)
