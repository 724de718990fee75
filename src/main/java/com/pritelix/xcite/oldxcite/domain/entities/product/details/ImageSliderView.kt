/*
 * Holds a slider's image list and its configuration, either possibly null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class ImageSliderView(val images: Images?, val config: ImageConfig?)
