/*
 * Implements the search repository by combining a remote search data source, locally stored values
 * and mappers that turn network models into domain entities. Each remote call runs on the
 * provider's io dispatcher, and its DataResult is re-wrapped. Empty and Loading pass through
 * unchanged, and Error keeps its cause, code and message. Success is mapped, with missing or empty
 * payloads turned into Empty. Configs, the instant-search flag and previous searches are read
 * straight from the data store, while paged product listing is handed to a ProductsPagingSource
 * built from the same data source and mapper.
 */
package com.pritelix.xcite.oldxcite.data.repositories.search

import com.pritelix.xcite.oldxcite.data.remote.model.mapper.search.PopularSearchMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.search.ProductsMapper
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.search.SuggestionsMapper
import com.pritelix.xcite.oldxcite.data.sources.search.SearchDataSource
import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.search.ProductsSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PopularSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.popular.PreviousSearch
import com.pritelix.xcite.oldxcite.domain.entities.search.suggestions.Suggestions
import com.pritelix.xcite.oldxcite.domain.repository.home.search.SearchRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * Holds no state besides its injected collaborators, so every call reads current data rather than
 * a cached copy.
 */
class SearchRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val searchDataSource: SearchDataSource,
    private val dataStoreRepository: DataStoreRepository,
    private val popularSearchMapper: PopularSearchMapper,
    private val suggestionsMapper: SuggestionsMapper,
    private val productsMapper: ProductsMapper,
    private val configsMapper: ConfigsMapper,
) : SearchRepository {

    override suspend fun getConfigs(): Configs? {
        // When the store has no configs the result stays null; only stored configs go through the
        // mapper.
        return dataStoreRepository.getConfigs()?.let { configsMapper.mapToDomainModel(it) }
    }

    override suspend fun clearPreviousSearch() { dataStoreRepository.clearPreviousSearch() }

    /**
     * A missing stored history becomes a PreviousSearch holding null, so callers never receive
     * null here.
     */
    override suspend fun getPreviousSearch(): PreviousSearch = dataStoreRepository.getPreviousSearch() ?: PreviousSearch(null)

    override suspend fun setPreviousSearchItem(value: String) = dataStoreRepository.setPreviousSearchItem(value)

    override suspend fun getPopularSearch(): DataResult<PopularSearch> {
        return when (val result = searchDataSource.getPopularSearch(dispatcher.io)) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                // A Success without data returns Empty from the whole function before any mapping
                // is done.
                val model = result.data ?: return Empty
                val searchList = popularSearchMapper.mapToDomainModel(model)
                // A mapped result whose item list is null or has no items is reported as Empty, so
                // Success here always carries at least one item.
                if (searchList.searchItemsList.isNullOrEmpty()) {
                    Empty
                } else {
                    Success(searchList)
                }
            }
            is Error -> Error(result.cause, result.code, result.errorMessage)
        }
    }

    override suspend fun isInstantSearchEnabled(): Boolean {
        // Missing configs and a missing flag both default to false, meaning instant search is off.
        return dataStoreRepository.getConfigs()?.enableInstantSearch ?: false
    }

    override suspend fun getSuggestions(
        query: String,
    ): DataResult<Suggestions> {
        return when (val result = searchDataSource.getSuggestions(dispatcher.io, query)) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                val model = result.data
                // Both a null model and an empty one short-circuit to Empty instead of mapping to
                // an empty Success.
                if (model == null || model.isEmpty()) return Empty
                Success(suggestionsMapper.mapToDomainModel(model))
            }
            is Error -> Error(result.cause, result.code, result.errorMessage)
        }
    }

    override suspend fun getTotalCount(
        searchQuery: String,
        filterSortOptions: Map<String, String>?,
    ): DataResult<Int> {
        // Asks for page 1 with a page size of 1, because only the total count is needed from this
        // request, not the products themselves.
        return when (val result = searchDataSource.querySearchResults(
            dispatcher.io,
            searchQuery,
            filterSortOptions.orEmpty(),
            1,
            1
        )) {
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                val model = result.data
                // A null productList gives 0 even if totalCount is set; with a list present, a
                // null totalCount also gives 0. For example, a present list with totalCount 37
                // yields Success(37).
                model?.productList?.let { Success(model.totalCount ?: 0) } ?: Success(0)
            }
            is Error -> Error(result.cause, result.code, result.errorMessage)
        }
    }

    override suspend fun querySearchResults(
        searchQuery: String,
        page: Int,
        pageSize: Int,
        filterSortOptions: Map<String, String>?,
    ): DataResult<ProductsSearch> {
        return when (val result = searchDataSource.querySearchResults(
            dispatcher.io,
            searchQuery,
            filterSortOptions.orEmpty(),
            page,
            pageSize
        )) {
            is Success -> {
                val model = result.data
                // Only a null productList becomes Empty; an empty list is still mapped and
                // returned as Success.
                if (model?.productList == null) {
                    Empty
                } else {
                    Success(productsMapper.mapToDomainModel(model))
                }
            }
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Loading -> Loading
            is Empty -> Empty
        }
    }

    /**
     * Each call builds a new ProductsPagingSource, and null filter options become an empty map, as
     * in the other query methods.
     */
    override fun querySearchResultsPagingSource(
        searchQuery: String,
        filterSortOptions: Map<String, String>?,
    ) = ProductsPagingSource(
        searchQuery,
        filterSortOptions.orEmpty(),
        dispatcher,
        productsMapper,
        searchDataSource,
    )
}
