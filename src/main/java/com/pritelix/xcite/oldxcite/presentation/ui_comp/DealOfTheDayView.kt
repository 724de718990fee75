/*
 * Fills a deal card from a DataHolder with titles, a Glide-loaded image, a call-to-action button
 * and a countdown. Each constructor inflates the layout through initUI, and populateData either
 * hides the card or binds every part, so it can be called again with new data.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ViewDealOfTheDayBinding
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText

class DealOfTheDayView : FrameLayout {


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


    private lateinit var binding: ViewDealOfTheDayBinding

    private fun initUI() {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        binding = ViewDealOfTheDayBinding.inflate(LayoutInflater.from(context), this)


    }

    /**
     * Plain values for one card. isEmpty decides whether anything is bound, and a negative
     * remainingMilliSeconds hides the countdown.
     */
    data class DataHolder(
        val title: String?,
        val subTitle: String?,
        val blockImage: String?,
        val imageRatio: String?,
        val buttonText: String?,
        val isEmpty: Boolean,
        val remainingMilliSeconds: Long
    )

    fun populateData(
        data: DataHolder,
        onClick: () -> Unit,
    ) {
        /**
         * Empty data hides the card and skips all binding. Non-empty data makes cvContainer visible
         * again.
         */
        if (data.isEmpty) {
            binding.cvContainer.visibility = View.GONE
            return
        }
        binding.cvContainer.visibility = View.VISIBLE

        binding.tvTitle.setVisibilityAndText(data.title)
        binding.tvSubtitle.setVisibilityAndText(data.subTitle)
        /**
         * Glide.with(this) ties the image request to this view's lifecycle.
         */
        Glide.with(this).load(data.blockImage).into(binding.ivMainPic)
        binding.btnCta.setVisibilityAndText(data.buttonText)
        /**
         * Each bind replaces the button's previous listener with one for the new onClick.
         */
        binding.btnCta.setOnClickListener {
            onClick.invoke()
        }

        /**
         * Zero still counts as time left, so 0 shows the timer and -1 hides it. countDown receives
         * the value in either case.
         */
        binding.countdownTimerView.visibility =
            if (data.remainingMilliSeconds >= 0) View.VISIBLE else View.GONE
        binding.countdownTimerView.countDown(data.remainingMilliSeconds)
    }

}
