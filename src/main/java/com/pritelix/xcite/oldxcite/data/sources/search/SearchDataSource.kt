/*
 * Exposes three search requests over SearchApiService. Each one runs through the inherited
 * safeApiCall on the dispatcher the caller passes in and is returned as a DataResult of the
 * matching DTO. The methods only differ in the string query map they build for the service.
 */
package com.pritelix.xcite.oldxcite.data.sources.search

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.popular.PopularSearchDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.products.ProductsSearchDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.SuggestionsDto
import com.pritelix.xcite.oldxcite.data.remote.services.SearchApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Page size sent when querySearchResults is called without one.
 */
private const val DEFAULT_PAGE_SIZE = 20

class SearchDataSource(
    moshi: Moshi,
    private val searchApiService: SearchApiService
) : RemoteDataSource(moshi) {

    suspend fun getPopularSearch(
        dispatcher: CoroutineDispatcher
    ): DataResult<PopularSearchDto> {
        return safeApiCall(dispatcher) {
            // Popular searches take no parameters, so an empty map is sent.
            searchApiService.getPopularSearch(mapOf())
        }
    }

    suspend fun getSuggestions(
        dispatcher: CoroutineDispatcher,
        query: String
    ): DataResult<SuggestionsDto> {
        return safeApiCall(dispatcher) {
            searchApiService.getSuggestions(mapOf("q" to query))
        }
    }

    suspend fun querySearchResults(
        dispatcher: CoroutineDispatcher,
        searchQuery: String,
        filterSortOptions: Map<String, String>,
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE
    ): DataResult<ProductsSearchDto> {
        return safeApiCall(dispatcher) {
            searchApiService.querySearchResults(
                mutableMapOf("q" to searchQuery, "page" to page.toString(), "pageSize" to pageSize.toString()).apply {
                    // Added after q, page and pageSize, so an option with one of those keys
                    // replaces it: page 3 plus an option "page" to "1" sends page 1.
                    putAll(filterSortOptions)
                }
            )
        }
    }
}
