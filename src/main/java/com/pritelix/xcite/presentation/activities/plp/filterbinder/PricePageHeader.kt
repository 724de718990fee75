/*
 * Binds the price filter row: a heading, currency labels and a range slider linked to an
 * InstantSearch range filter. bind wraps the slider and the min/max value text views in a
 * RangeSliderView, connects that wrapper to the FilterRangeConnector and registers the link with
 * the shared ConnectionHandler. The holder keeps its own last link, so a rebind drops the earlier
 * link before adding a new one.
 */
package com.pritelix.xcite.presentation.activities.plp.filterbinder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.range.connectView
import com.google.android.material.slider.RangeSlider
import com.rizlee.rangeseekbar.RangeSeekBar
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.plp.RangeSliderView

class PricePageHeader(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val priceRangeSlider: RangeSlider = itemView.findViewById(R.id.priceRangeSlider)
    private val price_value_minimum: TextView = itemView.findViewById(R.id.price_value_minimum)
    private val price_value_maximum: TextView = itemView.findViewById(R.id.price_value_maximum)
    private val currency_text_maximum: TextView = itemView.findViewById(R.id.currency_text_maximum)
    private val currency_text_minimum: TextView = itemView.findViewById(R.id.currency_text_minimum)
    private val filter_by_price_Heading: TextView = itemView.findViewById(R.id.filter_by_price_Heading)
    private val priceRangeSeekBarVis: RangeSeekBar = itemView.findViewById(R.id.priceRangeSeekBarVis)
    private val currencyTextMaximumRef: TextView = itemView.findViewById(R.id.currency_text_maximum)
    /**
     * Holds the link made by the latest bind, and stays null until bind first runs.
     */
    private var sliderConnection: Connection? = null

    @SuppressLint("SetTextI18n")
    fun bind(connection: ConnectionHandler, range: FilterRangeConnector<Int>) {
        // A new wrapper around the same slider and value views is built on every bind.
        val slider = RangeSliderView(priceRangeSlider, price_value_minimum, price_value_maximum)
        filter_by_price_Heading?.text = MainActivity.appState.getLocale(MainActivity.appState.applicationContext.getString(R.string.search_facets_price_title), null)
        // Both currency labels show the same saved currency string.
        currency_text_minimum?.text = MainActivity.appState.getSavedCurrency()
        currency_text_maximum?.text = MainActivity.appState.getSavedCurrency()

        // Each bind adds one more link to the handler, and the handler keeps it until it is
        // disconnected. Binding this holder again first disconnects the wrapper linked before.
        sliderConnection?.disconnect()
        // connectView ties the connector's filter range to the slider wrapper and returns the
        // link.
        val newConnection = range.connectView(slider)
        sliderConnection = newConnection
        // The handler also gets the link, so disconnecting the handler releases it along with
        // every other link it holds.
        connection += newConnection
    }
}
