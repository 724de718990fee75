/*
 * Lays out one home image block as a card holding an image. populateData stores the block's ratio,
 * picks crop or fit scaling, sets the card's elevation and starts a Glide load into the image. It
 * then requests a layout so that onMeasure can force the height to width × ratio. Without a usable
 * ratio, normal measuring applies.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewImageBlockBinding

/**
 * One home image block: the image fills the view's width and the height follows the block's
 * ratio (height / width). A block with a border is drawn raised.
 */
class ImageBlockView : FrameLayout {

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
    }

    private lateinit var binding: ViewImageBlockBinding
    private var ratio: Double? = null

    private fun initUI() {
        // Set in init so that a view built in code fills its parent's width and wraps its height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflates with this view as the parent, attaching the layout's views to it.
        binding = ViewImageBlockBinding.inflate(LayoutInflater.from(context), this)
    }

    /** Clicks anywhere on the block, image included, reach the listener. */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.ivMainPic.setOnClickListener(l)
    }

    fun populateData(data: DataHolder) {
        ratio = data.ratio
        binding.ivMainPic.scaleType =
            if (data.loadImageWithFullWidth) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        // The raised look is 4 dp of elevation converted to pixels; at density 2.0 that is 8 px.
        binding.cvImageContainer.cardElevation = if (data.addGradient) 4 * resources.displayMetrics.density else 0f
        Glide.with(context.applicationContext).load(data.images).into(binding.ivMainPic)
        // The ratio may have changed, so onMeasure has to run again.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratioLocal = ratio
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A null, zero or negative ratio, or a width of 0, keeps the normal height. For example,
        // width 1080 with ratio 0.5 gives an exact height of 540.
        if (ratioLocal == null || ratioLocal <= 0.0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((width * ratioLocal).toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    data class DataHolder(
        val images: String?,
        val ratio: Double?,
        val addGradient: Boolean,
        val loadImageWithFullWidth: Boolean = false,
    )
}
