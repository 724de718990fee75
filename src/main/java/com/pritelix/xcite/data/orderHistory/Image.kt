package com.pritelix.xcite.data.orderHistory

/**
 * The picture of an ordered line.
 */
data class Image(
    var type: String? = null,
    var src: String? = null,
    var alt: String? = null
)
