/*
 * A square frame, 30% of the screen width on each side, that inflates a highlighted dashboard item
 * into itself. It shows a title and a Glide-loaded icon, passes click listeners to the inner card,
 * and can align itself to the start, center or end of a FrameLayout parent. Every constructor
 * calls initUI, so the binding exists before any setter runs.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.pritelix.xcite.databinding.ItemProfileDashboardHighlightedBinding
import com.pritelix.xcite.oldxcite.presentation.utlis.screeWidth

class DashboardHighlightedBtnView : FrameLayout {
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

    private lateinit var binding: ItemProfileDashboardHighlightedBinding
    private fun initUI() {
        // Width and height both come from screeWidth, so a width of 1080 gives a 324 by 324 px
        // square.
        layoutParams =
            LayoutParams((screeWidth * 0.3f).toInt(), (screeWidth * 0.3f).toInt())

        binding =
            ItemProfileDashboardHighlightedBinding.inflate(
                LayoutInflater.from(context),
                this
            )
        // With clipping off, children can draw past this frame's padding and bounds.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * The listener goes to cardView rather than this frame, so taps on the frame outside the card
     * fire nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.cardView.setOnClickListener(l)
    }

    fun setText(textStr: String?) {
        binding.tvTitle.text = textStr
    }

    fun setIcon(iconUrl: String?) {
        // The image loads asynchronously and is tied to this view's context.
        Glide.with(context).load(iconUrl).into(binding.ivIcon)
    }

    fun setPosition(position: Int) {
        // Copying the current params keeps the 30% size, so only gravity changes. Gravity takes
        // effect only inside a FrameLayout parent. Position 2 or any other unmatched value,
        // including a negative one, gives END.
        val params = LayoutParams(layoutParams)
        params.gravity = when (position) {
            0 -> { //Start
                Gravity.START
            }
            1 -> { //Center
                Gravity.CENTER_HORIZONTAL
            }
            else -> {
                Gravity.END
            }
        }
        layoutParams = params
    }
}
