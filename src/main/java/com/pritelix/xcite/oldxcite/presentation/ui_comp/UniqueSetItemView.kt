/*
 * Shows one image inside a card, in a frame that fills its parent's width and wraps its content.
 * The border flag can only be set through the first constructor, and it picks the look. True adds
 * 16dp padding on the top and sides. False removes the card's corner radius and all padding. Null,
 * as with the XML constructors, leaves the layout's own defaults. Click listeners go to the image,
 * and populateData loads the image with Glide.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewUniqueSetItemBinding
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class UniqueSetItemView : FrameLayout {
    private lateinit var binding: ViewUniqueSetItemBinding

    /**
     * Stays null when the view is built from XML, so neither border branch in initUI runs.
     */
    private var border: Boolean? = null

    /**
     * The flag is stored before initUI runs, because initUI reads it.
     */
    constructor(context: Context, border: Boolean?) : super(context) {
        this.border = border
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI()
    }

    private fun initUI() {
        // Configure view layout params
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        border?.let {
            if (!it){
                layoutParams.setMargins(0,0,0,0)
            }
        }
        setLayoutParams(layoutParams)

        // Padding is set before inflation, and the bottom is left at 0.
        if (border == true) {
            setPadding(
                UnitUtils.dpToPx(16, context).toInt(),
                UnitUtils.dpToPx(16, context).toInt(),
                UnitUtils.dpToPx(16, context).toInt(),
                0
            )
        }

        // Inflate view
        binding = ViewUniqueSetItemBinding.inflate(LayoutInflater.from(context), this)

        // Runs after inflation, because cardView only exists once the binding is created.
        border?.let {
            if (!it) {
                binding.cardView.radius = 0f
                setPadding(0, 0, 0, 0)
                getLayoutParams()
            }
        }
    }

    /**
     * Taps are routed to the image view, not the frame. Every constructor runs initUI first, so
     * binding is ready by the time this is called.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.ivImage.setOnClickListener(l)
    }

    /**
     * Loads the given image string into ivImage, with the request tied to this view.
     */
    fun populateData(image: String?) {
        Glide.with(this).load(image).into(binding.ivImage)
    }
}
