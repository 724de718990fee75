/*
 * Builds a collapsible price-filter panel that links a Material range slider, two value labels and
 * a seek bar to an InstantSearch integer range filter. populateData wraps the slider and labels in
 * a RangeSliderView, fills the heading and currency labels, forwards seek bar changes into that
 * view and registers the view with the filter connector. Clicks on the expand control toggle the
 * panel and swap its plus/minus icon, using a collapsed flag stored on MainActivity.appState so
 * the state outlives this view.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.range.connectView
import com.bumptech.glide.Glide
import com.rizlee.rangeseekbar.RangeSeekBar
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.PriceFilterLayoutBinding
import com.pritelix.xcite.presentation.activities.MainActivity

class PriceView : FrameLayout {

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
     * Lateinit, so it must be assigned before populateData or an expand click runs, or those calls
     * throw.
     */
    private lateinit var binding: PriceFilterLayoutBinding

    fun populateData(
        appState: XciteApp, connection: ConnectionHandler,
        range: FilterRangeConnector<Int>
    ) {
        // The two value labels are asserted non-null, so a layout without them throws here; the
        // slider may still be null.
        val view = RangeSliderView(
            binding.priceRangeSlider,
            binding.priceValueMinimum!!, binding.priceValueMaximum!!
        )//this is your View implementation of `NumberRangeView`

        binding.filterByPriceHeading?.text = appState.getLocale(
            appState.applicationContext.getString(R.string.search_facets_price_title),
            null
        )
        binding.currencyTextMinimum?.text = appState.savedCurrency
        binding.currencyTextMaximum?.text = appState.savedCurrency
        binding.priceRangeSeekBarVis?.setListenerPost(object : RangeSeekBar.OnRangeSeekBarPostListener {
            override fun onValuesChanged(minValue: Int, maxValue: Int) {
                // Seek bar integers become a Range for the same view, e.g. 100 and 500 set the
                // slider to [100f, 500f] and the labels to "100" and "500".
                view.setRange(Range(minValue, maxValue))
            }

            override fun onValuesChanged(minValue: Float, maxValue: Float) {
            }
        })
        binding.filterByPriceExpandView?.setOnClickListener { onExpandClicked(appState,it) }
        // The thumb is replaced only when the drawable resolves and the slider exists.
        appState.applicationContext.getDrawable(R.drawable.filter_slider_thumb)?.let {
            binding.priceRangeSlider?.setCustomThumbDrawable(
                it
            )
        }

        // The connector pushes filter bounds and ranges into the view and reads its
        // onRangeChanged; adding the connection to the handler lets it be disconnected with the
        // others.
        connection += range.connectView(view)
    }

    private fun onExpandClicked(appState: XciteApp, view: View) {
        // True means collapsed, so this branch shows the panel with a minus icon and the other
        // hides it with a plus icon.
        if (MainActivity.appState.price_filters_collapsed) {
            binding.filterByPrice?.visibility = View.VISIBLE
            Glide.with(appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_minus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(binding.filterByPriceExpandView!!)
        } else {
            binding.filterByPrice?.visibility = View.GONE
            Glide.with(appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_plus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(binding.filterByPriceExpandView!!)
        }
        // Flipped after the branch so the branch reads the state from before the click.
        MainActivity.appState.price_filters_collapsed = !MainActivity.appState.price_filters_collapsed
    }

    private fun initUI() {

    }

    fun setFavoriteChecked(isFav: Boolean) {
    }

    override fun setOnClickListener(l: OnClickListener?) {
    }
}
