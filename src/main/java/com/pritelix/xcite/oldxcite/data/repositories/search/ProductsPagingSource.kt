/*
 * Loads search results page by page for the Paging library, asking SearchDataSource on the io
 * dispatcher for one page number at a time with the fixed query and filter/sort options. Each
 * result becomes a LoadResult: empty or product-less responses end paging, errors become a
 * LoadResult.Error wrapping an HttpErrorThrowable, and successful pages are mapped to domain
 * ProductItems. The total count from the latest successful page is exposed through
 * itemsTotalCount.
 */
package com.pritelix.xcite.oldxcite.data.repositories.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.search.ProductsMapper
import com.pritelix.xcite.oldxcite.data.sources.search.SearchDataSource
import com.pritelix.xcite.oldxcite.domain.entities.ext.HttpErrorThrowable
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductsPagingSource(
    private val searchQuery: String,
    private val filterSortOptions: Map<String, String>,
    private val dispatcher: DispatcherProvider,
    private val productsMapper: ProductsMapper,
    private val searchDataSource: SearchDataSource,
) :
    PagingSource<Int, ProductItem>() {

    /**
     * Starts as 0 and is reassigned to a new single-value flow on each successful page, so it must
     * be read again after a load to see the new count.
     */
    var itemsTotalCount: Flow<Int> = flow { emit(0) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        // Keys are 1-based page numbers; the first load has no key and starts at page 1, and
        // params.loadSize is passed as the page size.
        val position = params.key ?: 1
        val result =
            searchDataSource.querySearchResults(
                dispatcher.io,
                searchQuery,
                filterSortOptions,
                position, params.loadSize
            )
        // Empty, like a Success without a product list, returns a page with no items and a null
        // next key, which stops further appends.
        return when (result) {
            is Empty -> LoadResult.Page(
                emptyList(),
                if (position == 1) null else position - 1,
                null
            )

            is Error -> LoadResult.Error(
                HttpErrorThrowable(
                    result.cause,
                    result.code,
                    result.errorMessage
                )
            )

            is Loading -> TODO("Ignore this case")
            is Success -> {
                if (result.data?.productList == null) {
                    LoadResult.Page(
                        emptyList(),
                        if (position == 1) null else position - 1,
                        null
                    )
                } else {
                    val hits = result.data
                    itemsTotalCount = flow { emit(hits.totalCount ?: 0) }
                    if (hits.totalCount != null && position == 1) {
                        val total = hits.totalCount!!
                        val loaded = hits.productList!!.size
                    }
                    // For position 3 this gives prevKey 2 and nextKey 4, while page 1 has no
                    // prevKey; the next key is always set here, so appending stops only on an
                    // empty or product-less response.
                    LoadResult.Page(
                        productsMapper.mapToDomainModel(hits).productList!!,
                        if (position != 1) position - 1 else null,
                        position + 1
                    )
                }
            }
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? {
        TODO("Not yet implemented")
    }
}
