/*
 * Turns a search response into result-count text and can be passed wherever a (ResponseSearch?) ->
 * String is expected. The count is localized through appState and prefixed with "~" when the hit
 * count is not exhaustive. A null response or hit count yields an empty string.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context

import com.algolia.search.model.response.ResponseSearch
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp

class CustomStatsPresenter(
    private val default: String = "",
    val appState: XciteApp,
    val context: Context) : (ResponseSearch?) -> String {

    override operator fun invoke(response: ResponseSearch?): String {
        return buildString {
            response?.let {
                // Only an explicit false marks the count as approximate; a null value is treated
                // as exhaustive.
                val exhaustive = if (it.exhaustiveNbHitsOrNull == false) "~" else ""
                response.nbHitsOrNull?.let {

                    append(exhaustive + appState.getLocale(context.getString(R.string.search_facets_results_button_label),"$it"))
                }
            }

        }
    }
}
