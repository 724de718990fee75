/*
 * Wraps one image view that fills the layout. When given an ImageConfig, it sets the padding,
 * background colour and height-to-width ratio, then loads the image URL with Glide. initUI adds
 * the image view once, and populateImage restyles it and may be called again.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ImageConfig
import com.pritelix.xcite.oldxcite.utlis.UnitUtils

class ScalableImageView : ConstraintLayout {
    constructor(context: Context) : super(context) {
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


    /**
     * Property initializers run before the constructor bodies, so this view already exists when
     * initUI adds it.
     */
    var ivImage = AppCompatImageView(context)
    fun initUI() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val imageParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, // Width as MATCH_CONSTRAINT (as 0dp)
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        // left, right, bottom and top are the view's layout positions. They are all 0 before
        // layout, which equals ConstraintLayout.LayoutParams.PARENT_ID, so the image is pinned to
        // every parent edge.
        imageParams.leftToLeft = left
        imageParams.rightToRight = right
        imageParams.bottomToBottom = bottom
        imageParams.topToTop = top

        addView(ivImage, imageParams)
    }

    fun populateImage(imageUrl : String?,config : ImageConfig){
        // padding must be non-null and a whole number of dp, such as "8"; otherwise this line
        // throws.
        val paddingPx = UnitUtils.dpToPx(config.padding!!.toInt(),context).toInt()
        ivImage.setPadding(paddingPx,paddingPx,paddingPx,paddingPx)
        // "H,1" makes the height equal the width. Any other ratio, null included, gives "H,.5", so
        // a 400px-wide image is 200px tall.
        if (config.ratio == DEF_RATIO){
            (ivImage.layoutParams as LayoutParams).dimensionRatio = "H,1"
        }
        else
            (ivImage.layoutParams as LayoutParams).dimensionRatio = "H,.5"

        // background must be a colour string Color.parseColor accepts, such as "#FFFFFF".
        ivImage.setBackgroundColor(Color.parseColor(config.background))
        Glide.with(ivImage.context).load(imageUrl).into(ivImage)
    }
}

/**
 * The ImageConfig.ratio value that selects the square shape in populateImage.
 */
const val DEF_RATIO = "square"
const val DEF_PADDING_8 = "8"
const val DEF_PADDING_16 = "16"
const val DEF_COLOR = "#FFFFFF"
