/*
 * Declares product search: the instant-search check, suggestions, paged results with their total
 * count, popular and previous searches, and the Configs lookup. Results are narrowed by an
 * optional filterSortOptions map. The same query and map pair drives the direct calls, the count
 * and the Paging source.
 */
package com.pritelix.xcite.oldxcite.domain.repository.home.search

import com.pritelix.xcite.oldxcite.data.repositories.search.ProductsPagingSource
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.search.ProductsSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PopularSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PreviousSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Suggestions
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface SearchRepository {

    suspend fun isInstantSearchEnabled(): Boolean

    suspend fun getSuggestions(query: String): DataResult<Suggestions>

    suspend fun querySearchResults(
        searchQuery: String,
        page: Int,
        pageSize: Int,
        filterSortOptions: Map<String, String>?
    ): DataResult<ProductsSearch>

    /**
     * Takes the same query and optional filter map as querySearchResults but no paging values, and
     * returns the total as an Int.
     */
    suspend fun getTotalCount(
        searchQuery: String,
        filterSortOptions: Map<String, String>?
    ): DataResult<Int>

    suspend fun getPopularSearch(): DataResult<PopularSearch>

    /**
     * Returns the concrete ProductsPagingSource from the data layer instead of a generic
     * PagingSource.
     */
    fun querySearchResultsPagingSource(
        searchQuery: String,
        filterSortOptions: Map<String, String>?
    ): ProductsPagingSource

    /**
     * Previous searches are written one string at a time, read back as a PreviousSearch and
     * cleared all at once.
     */
    suspend fun setPreviousSearchItem(value: String)

    suspend fun getPreviousSearch(): PreviousSearch

    suspend fun clearPreviousSearch()

    /**
     * Returns a nullable Configs, so callers must handle the null case.
     */
    suspend fun getConfigs(): Configs?
}
