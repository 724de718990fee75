/*
 * Opens CarouselDialog with the whole image list when any carousel item is tapped. The tapped
 * position and item are not passed to the dialog.
 */
package com.pritelix.xcite.presentation.activities.pdp

import com.pritelix.xcite.presentation.dialog.CarouselDialog
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

private class PdpFragmentOnViewCreatedCarouselListener(
    private val fragment: PdpFragment,
    private val imageList: MutableList<CarouselItem>
) : CarouselListener {
    override fun onClick(position: Int, carouselItem: CarouselItem) {
        CarouselDialog.display(fragment.fragmentManager, imageList)
    }
}
