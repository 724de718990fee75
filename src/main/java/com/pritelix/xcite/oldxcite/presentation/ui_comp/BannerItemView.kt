/*
 * Shows one banner image loaded with Glide and sizes itself from the screen width, an image ratio
 * and how many banners share a row. Every constructor runs initUI to inflate the layout into this
 * view, and populateData then loads the image and resets the size on each bind.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewBannerItemBinding
import com.pritelix.xcite.oldxcite.presentation.utlis.screeWidth
import timber.log.Timber

/**
 * @desc
 * 1. ImageView
 */
class BannerItemView : ConstraintLayout {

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


    private lateinit var binding: ViewBannerItemBinding

    private fun initUI() {
        binding = ViewBannerItemBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        isFocusable = true
    }

    /**
     * Listeners go to ivImage rather than this layout, so taps on the image are what fire them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.ivImage.setOnClickListener(l)
    }


    companion object {
        private const val WIDTH_SCREEN_RATIO = 0.90f
        private const val OFFSET = 0.030f
    }

    fun populateData(
        numberOfBanners: String?,
        imgUrl: String?,
        ratio: Double?,
        shadowColor: String?
    ) {
        try {
            Glide.with(context.applicationContext).load(imgUrl).into(binding.ivImage)

            // A null or non-numeric count becomes 0, which, like 1 or a negative value, takes the
            // single-banner branch.
            val numberOfBannersLocal = try {
                numberOfBanners?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            // With screeWidth 1000 and ratio 0.5, a count of 2 gives width (0.90+0.03)*1000/2 =
            // 465 and height 232, while a count of 1 gives 900 by 450. A null ratio leaves the
            // current layout params untouched.
            ratio?.let { ratioLocal ->
                // Several banners share the width, each getting the offset on top of the base ratio
                val layoutParams =
                    if (numberOfBannersLocal > 1) {
                        ConstraintLayout.LayoutParams(
                            (((WIDTH_SCREEN_RATIO + OFFSET) * screeWidth / numberOfBannersLocal).toInt()),
                            (((WIDTH_SCREEN_RATIO + OFFSET) * screeWidth / numberOfBannersLocal) * ratioLocal).toInt()
                        )
                    } else {
                        ConstraintLayout.LayoutParams(
                            ((WIDTH_SCREEN_RATIO * screeWidth).toInt()),
                            ((WIDTH_SCREEN_RATIO * screeWidth) * ratioLocal).toInt()
                        )
                    }

                this.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            // Errors are only logged and are not rethrown to the caller.
            Timber.e("exception: $e")
        }
    }
}
