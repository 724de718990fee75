package com.pritelix.xcite.presentation.activities.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * The product page's image viewer: shows the image the user tapped ("position") of the page's
 * images ("image") at full size; a tap goes back to the product page.
 */
class ImageViewerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val images = arguments?.getSerializable("image") as? List<CarouselItem> ?: listOf()
        val image = images.getOrNull(arguments?.getInt("position") ?: 0) ?: return
        view.contentDescription = image.caption
        Glide.with(this).load(image.imageUrl).into(view as ImageView)
        view.setOnClickListener { findNavController().navigateUp() }
    }
}
