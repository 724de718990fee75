/*
 * Maps a sort index name to the label shown for it. The name is compared with five index constants
 * on SingelFilterAdapter. A match reads its string resource and passes it through
 * appState.getLocale. Any other index shows its raw name.
 */
package com.pritelix.xcite.presentation.activities.plp

import com.algolia.search.model.IndexName
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlin.jvm.internal.Lambda

internal class SortLabelMapper(val adapter: SingelFilterAdapter) : Lambda<String>(1), Function1<IndexName, String> {
    override operator fun invoke(indexName: IndexName): String {
        // Compared by equality against the adapter's constants, checked in this order.
        return if (indexName == SingelFilterAdapter.index_recom) {
            MainActivity.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_relevancy), null).toString()
        } else if (indexName == SingelFilterAdapter.index_latest) {
            MainActivity.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_new_label), null).toString()
        } else if (indexName == SingelFilterAdapter.index_lowest) {
            MainActivity.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_priceAsc_label), null)
                .toString()
        } else if (indexName == SingelFilterAdapter.index_highest) {
            MainActivity.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_priceDesc_label), null)
                .toString()
        } else if (indexName == SingelFilterAdapter.index_best_offer) {
            MainActivity.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_biggestOffer_label), null)
                .toString()
        } else {
            // Fallback for any unlisted index: the raw name is shown as it is, with no
            // localisation.
            indexName.raw
        }
    }
}
