/*
 * Handles a sort choice made in a spinner. It passes the chosen position to the Algolia
 * SortByViewSpinner's selection callback and saves it in the shared MainActivity.appState. It then
 * rewrites the heading in the sort filter layout using two strings localized through
 * adapter.appState.getLocale. Positions outside 0 to 4 still update the callback and the saved
 * position, but leave the heading unchanged.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.view.View
import android.widget.AdapterView

import com.algolia.instantsearch.android.sortby.SortByViewSpinner
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.SortByFilterLayoutBinding
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * sortView and uiItem are nullable, and their updates are skipped when they are null; adapter is
 * required because its appState supplies the context and localization.
 */
class SortItemSelectedListener(
    private val sortView: SortByViewSpinner?,
    private val uiItem: SortByFilterLayoutBinding?,
    private val adapter: SingelFilterAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The callback fires only when both the spinner and its onSelectionChange handler are
        // non-null; otherwise the sort change is not forwarded, but the position is still saved
        // below.
        sortView?.onSelectionChange?.invoke(position)
        // Saved on the shared app state, so picking the third entry stores 2 whether or not the
        // callback ran.
        MainActivity.appState.FILTER_index_type_pos = position
        // Heading shows the sort label followed by the selected sort option
        when (position) {
            // Each branch pairs one position with one label resource; position 2, for example,
            // gives the dropdown label, a space, then the ascending-price label.
            0 -> {
                uiItem?.sortByRecommendedHeading?.text =
                    adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label),
                        null
                    ) + " " + adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_relevancy),
                        null
                    )
            }

            1 -> {
                uiItem?.sortByRecommendedHeading?.text =
                    adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label),
                        null
                    ) + " " + adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_new_label),
                        null
                    )
            }

            2 -> {
                uiItem?.sortByRecommendedHeading?.text =
                    adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label),
                        null
                    ) + " " + adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_priceAsc_label),
                        null
                    )
            }

            3 -> {
                uiItem?.sortByRecommendedHeading?.text =
                    adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label),
                        null
                    ) + " " + adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_priceDesc_label),
                        null
                    )
            }

            4 -> {
                uiItem?.sortByRecommendedHeading?.text =
                    adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label),
                        null
                    ) + " " + adapter.appState.getLocale(
                        adapter.appState.applicationContext.getString(R.string.search_sort_biggestOffer_label),
                        null
                    )
            }

        }

    }

    /**
     * Left empty, so losing the selection keeps the last saved position and heading.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
