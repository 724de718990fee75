package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem

/**
 * One slide of a home product carousel: viewType 1 is the title slide, 2 a product slide.
 */
data class CarouselViewItem(
    val viewType: Int? = null,
    val products: ProductItem? = null
)
