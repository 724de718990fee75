/*
 * Sets up the price slider cell of the filter list each time it is bound. It wraps the slider and
 * its two value fields in a RangeSliderView and connects that wrapper to the adapter's range
 * filter. It fills the visible seek bar and the wrapper with the current bounds and shows or hides
 * the price section from a shared collapsed flag. Seek bar moves go to a PriceSliderRangeListener,
 * which shares the baseGroup box created here. The flag lives on MainActivity.appState, so the
 * collapsed state survives view recycling and rebinds.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.view.View
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.filter.range.connectView
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.search.model.filter.Filter
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import android.util.Log
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Used as a one-argument callback taking the inflated AsyncCell, while every view it touches comes
 * from holder.itemView.
 */
internal class PriceSliderBinder(
    val holder: SingelFilterAdapter.PriceSliderItemViewHolder,
    val adapter: SingelFilterAdapter
) : Lambda<Unit>(1), Function1<AsyncCell, Unit> {

    override operator fun invoke(inflatedCell: AsyncCell) {

        val uiItem = holder.itemView

        // Mutable box handed to the listener so the filter groups it merges persist between its
        // callbacks; it starts empty on each bind, so a rebind drops groups merged earlier.
        val baseGroup = Ref.ObjectRef<Map<FilterGroupID, Set<Filter>>>()
        baseGroup.element = emptyMap()

        // The `!!` on the minimum and maximum fields throws if the cell has no binding.
        val priceRangSlider = RangeSliderView(
            (uiItem as SingelFilterAdapter.PriceSliderItemCell).binding?.priceRangeSlider,
            uiItem.binding?.priceValueMinimum!!,
            uiItem.binding?.priceValueMaximum!!
        )


        // The heading text is the string resource passed through appState.getLocale, with null as
        // the second argument.
        uiItem.binding?.filterByPriceHeading?.text = adapter.appState.getLocale(
            adapter.appState.applicationContext.getString(R.string.search_facets_price_title),
            null
        )

        uiItem.binding?.currencyTextMinimum?.text = adapter.appState.savedCurrency
        uiItem.binding?.currencyTextMaximum?.text = adapter.appState.savedCurrency

        uiItem.binding?.priceRangeSeekBarVis?.setListenerPost(
            PriceSliderRangeListener(
                priceRangSlider,
                adapter,
                baseGroup
            )
        )

        uiItem.binding?.filterByPriceExpandView?.setOnClickListener { onFilterExpandClicked(uiItem, adapter, it) }

        // The custom thumb is applied only when the drawable resolves.
        adapter.appState.applicationContext.getDrawable(R.drawable.filter_slider_thumb)?.let {
            uiItem.binding?.priceRangeSlider?.setCustomThumbDrawable(it)
        }

        Log.d("priceRangeSlider2", "pr")

        // A bind of this holder again first disconnects the wrapper linked before.
        holder.sliderConnection?.disconnect()
        // Kept on the holder so the next bind can disconnect it, and also added to the adapter's
        // connection list.
        holder.sliderConnection = adapter.range.connectView(priceRangSlider).also { adapter.connection += it }

        adapter.range.viewModel.bounds.value?.let {
            // The upper bound is stored as an Int, so a fractional bound is truncated, for example
            // 249.9 becomes 249.
            adapter.appState.max = it.max.toInt()
        }

        // Nothing is set until the view model has bounds; once it has them, the seek bar gets step
        // 1 and both views get the same min..max, for example 0..500.
        adapter.range.viewModel.bounds.value?.let { range ->
            val min = range.min.toInt()
            adapter.range.viewModel.bounds.value?.let {
                uiItem.binding?.priceRangeSeekBarVis?.setRange(
                    min,
                    it.max.toInt(),
                    1
                )
                priceRangSlider.setRange(Range(min, it.max.toInt()))

            }
        }

        // Read on every bind so a recycled cell matches the flag: collapsed hides the section and
        // shows the plus icon.
        if (MainActivity.appState.price_filters_collapsed) {
            uiItem.binding?.filterByPrice?.visibility = View.GONE
            Glide.with(adapter.appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_plus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(uiItem.binding?.filterByPriceExpandView!!)
        } else {
            uiItem.binding?.filterByPrice?.visibility = View.VISIBLE
            Glide.with(adapter.appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_minus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(uiItem.binding?.filterByPriceExpandView!!)
        }
        adapter.firstTimeRecyclerOpening
    }

    /**
     * Click handler for the expand icon that shows or hides the price section and swaps the plus
     * and minus icons.
     */
    private fun onFilterExpandClicked(
        uiItem: View,
        adapter: SingelFilterAdapter,
        it: View
    ) {
        if (MainActivity.appState.price_filters_collapsed) {
            (uiItem as SingelFilterAdapter.PriceSliderItemCell).binding?.filterByPrice?.visibility = View.VISIBLE
            Glide.with(adapter.appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_minus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(uiItem.binding?.filterByPriceExpandView!!)
        } else {
            (uiItem as SingelFilterAdapter.PriceSliderItemCell).binding?.filterByPrice?.visibility = View.GONE
            Glide.with(adapter.appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_plus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(uiItem.binding?.filterByPriceExpandView!!)
        }
        // The flag is flipped only after the views change, because the branch above reads the old
        // value.
        MainActivity.appState.price_filters_collapsed = !MainActivity.appState.price_filters_collapsed
    }

}
