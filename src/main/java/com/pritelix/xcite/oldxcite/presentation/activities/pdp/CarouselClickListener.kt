/*
 * Opens the carousel dialog with the full image list when any carousel item is tapped, using the
 * host fragment's fragment manager.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import com.pritelix.xcite.presentation.dialog.CarouselDialog
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class CarouselClickListener(
    private val fragment: OldPdpFragment,
    private val imageList: MutableList<CarouselItem>
) :
    CarouselListener {

    /**
     * The clicked position and item are ignored, so every tap passes the same whole list to the
     * dialog.
     */
    override fun onClick(position: Int, carouselItem: CarouselItem) {
        CarouselDialog.display(fragment.fragmentManager, imageList)
    }
}
