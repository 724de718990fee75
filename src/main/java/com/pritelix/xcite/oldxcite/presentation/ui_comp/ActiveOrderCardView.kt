/*
 * Shows one active order as a card with rounded corners, a background image, an icon and three
 * text fields. Each constructor calls initUI, which sets the card's size, margins, corner radius
 * and elevation and inflates its layout, so binding is ready before any other call. populateData
 * then fills the card from a DataHolder: Glide loads the two images, and the texts go through
 * setVisibilityAndText.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewActiveOrderCardBinding
import com.pritelix.xcite.oldxcite.presentation.utlis.getLanguage
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class ActiveOrderCardView : CardView {

    /**
     * Set only in initUI, which every constructor calls, so populateData can use it on any
     * instance.
     */
    private lateinit var binding: ViewActiveOrderCardBinding

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initUI()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        initUI()
    }

    private fun initUI() {
        // Full width and content height. The margin is 8 dp on each side, cut to whole pixels
        // because setMargins takes integers.
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                val space = UnitUtils.dpToPx(8, context).toInt()
                setMargins(space, space, space, space)
            }

        // Passing this as the parent attaches the inflated layout straight to the card.
        binding = ViewActiveOrderCardBinding.inflate(LayoutInflater.from(context), this)

        // The card radius and elevation take pixel values, so 16 dp and 2 dp are converted with
        // the same helper as the margin.
        radius = UnitUtils.dpToPx(value = 16, context)
        elevation = UnitUtils.dpToPx(2, context)
    }

    fun populateData(data: DataHolder) {
        val lang = getLanguage()

        // Both images are loaded with this view's lifecycle; a null URL in DataHolder is passed to
        // Glide unchanged.
        Glide.with(this)
            .load(data.orderBackgroundImage)
            .into(binding.ivOrderBackground)
        Glide.with(this)
            .load(data.orderIconImage)
            .into(binding.ivOrderIcon)

        // Mirror the background for right-to-left layouts
        if (lang == "ar") {
            binding.ivOrderBackground.scaleX = -1f
        }

        binding.tvOrderTitle.setVisibilityAndText(data.orderTitle)
        binding.tvOrderStatus.setVisibilityAndText(data.orderStatus)

        binding.btnTrackOrder.setVisibilityAndText(data.orderButtonText)
        binding.root.setOnClickListener {

        }
    }

    /**
     * All fields are nullable and default to null, so callers can set only the fields they have.
     */
    data class DataHolder(
        val orderIconImage: String? = null,
        val orderBackgroundImage: String? = null,
        val orderTitle: String? = null,
        val orderStatus: String? = null,
        val orderButtonText: String? = null
    )

}
