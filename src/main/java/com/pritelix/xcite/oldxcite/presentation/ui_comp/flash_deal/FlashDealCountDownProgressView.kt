/*
 * Shows how far a flash deal has run: a label, a countdown to the end time and a progress bar for
 * the time elapsed so far. Each constructor calls initUI, which inflates the layout into this
 * view. populateData must be called after that, because it writes to the binding. Both the
 * countdown and the progress bar are computed from one reading of the current time.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.flash_deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritelix.xcite.databinding.ViewFlashDealCountdownProgressBinding
import com.pritelix.xcite.oldxcite.presentation.activities.product_details.fragments.helper.components.flash_deal.getCurrentTimeWithKuwaitTimeZone

class FlashDealCountDownProgressView : ConstraintLayout {

    private lateinit var binding: ViewFlashDealCountdownProgressBinding

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        initUI()
    }

    private fun initUI() {
        // Default size of full width and content height. A parent that adds this view with its own
        // params replaces these.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // The two-argument inflate adds the inflated content to this view. The binding must be set
        // before populateData runs, because lateinit throws if it is read unset.
        this.binding = ViewFlashDealCountdownProgressBinding.inflate(LayoutInflater.from(context), this)
    }

    fun populateData(data: DataHolder) {
        // A null label leaves the text already in the layout.
        data.timerLabel?.let { label ->
            binding.tvFlashDealEndIn.text = label
        }
        // One timestamp is used for both calculations, so the countdown and the progress bar
        // agree.
        val nowMillis = getCurrentTimeWithKuwaitTimeZone()

        val remainingMillis = data.endsAtMillis - nowMillis
        binding.linearCountdownView.countDown(remainingMillis)
        // The multiplication comes before the division so that Long arithmetic keeps the
        // precision. For example, start 0, end 10000 and now 2500 give 100*2500/10000 = 25
        // percent.
        binding.progressBar.progress =
            ((100 * (nowMillis - data.startedAtMillis)) / (data.endsAtMillis - data.startedAtMillis)).toInt()
    }

    data class DataHolder(
        val iconUrl: String?,
        val timerLabel: String?,
        val startedAtMillis: Long,
        val endsAtMillis: Long,
    )
}
