// Small working replacement for the whynotimagecarousel library (not served by any registry): one image of a carousel.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(val imageUrl: String? = null, val caption: String? = null)
