/*
 * Full-screen DialogFragment that shows a list of carousel images under a toolbar whose navigation
 * button dismisses it. display stores the images in a companion field shared by all instances,
 * then shows a new dialog. The view reads that field in onViewCreated, so the last list passed to
 * display is the one shown.
 */
package com.pritelix.xcite.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.CarouselDialogBinding
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/** The product's images full screen, opened from a tap on the product page's carousel. */
class CarouselDialog : DialogFragment() {

    companion object {
        private const val TAG = "CarouselDialog"
        private var images: List<CarouselItem> = listOf()

        fun display(fragmentManager: FragmentManager?, images: MutableList<CarouselItem>): CarouselDialog {
            this.images = images
            val dialog = CarouselDialog()
            // With a null manager the dialog is built but never shown, and the caller still gets
            // it back.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, TAG)
            }
            return dialog
        }
    }

    private var _binding: CarouselDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CarouselDialogBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the view's lifecycle rather than the fragment's ties the carousel's start
        // and stop to the view that onDestroyView later drops.
        _binding!!.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)
        _binding!!.carousel.setData(images)
        _binding!!.toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
