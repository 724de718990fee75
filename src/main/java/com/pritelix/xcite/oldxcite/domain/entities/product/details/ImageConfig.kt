package com.pritelix.xcite.oldxcite.domain.entities.product.details

/** How product images are framed (the config's card/pdp image padding, ratio and background). */
data class ImageConfig(
    val padding: String?,
    val ratio: String?,
    val background: String?
)

/** Used until the config gives its own values: no padding, square, white. */
val DEFAULT_IMAGE_CONFIG = ImageConfig(padding = "0", ratio = "square", background = "#FFFFFF")
