// Small working replacement for the whynotimagecarousel library (not served by any registry):
// what the app may do when an image is shown, clicked or long-clicked.
package org.imaginativeworld.whynotimagecarousel.listener

import android.widget.ImageView
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    /** Called after the carousel has started loading the item's image into the image view. */
    fun onBindViewHolder(imageView: ImageView, data: CarouselItem, position: Int) {}
    fun onClick(position: Int, carouselItem: CarouselItem) {}
    fun onLongClick(position: Int, dataObject: CarouselItem): Boolean = false
}
