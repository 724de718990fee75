/*
 * Turns a suspend page-fetching function into a Paging source of ProductItem, keyed by page
 * number. Each load requests one page and converts the DataResult it gets back. An Error becomes
 * LoadResult.Error. An Empty result, null data or an empty product list yields an empty final
 * page. Any other page goes through the mapper. prevKey is null only on page 1, so paging runs
 * backward until page 1. Paging forward continues until a page comes back with nothing.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper
import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsProductListDto
import com.pritelix.xcite.oldxcite.domain.entities.ext.HttpErrorThrowable
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * Loads 1-based pages through fetchPage, which is called with (page number, page size) and
 * returns a DataResult.
 */
class CategoryDetailsProductListPagingSource(
    private val dispatcher: DispatcherProvider,
    private val mapper: CategoryDetailsProductListMapper,
    private val fetchPage:suspend (Int, Int) -> DataResult<CategoryDetailsProductListDto>,
) : PagingSource<Int, ProductItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        // A null key means the initial load, so the first request is page 1.
        val pageNumber = params.key ?: 1
        val pageSize = params.loadSize
        when (val response = fetchPage(pageNumber, pageSize)) {
            is Error -> {
                // Returning LoadResult.Error lets Paging report the failure as a load state. The
                // cause, code and message from the fetch go into HttpErrorThrowable.
                return LoadResult.Error(
                    HttpErrorThrowable(response.cause, response.code, response.errorMessage))
            }
            is Loading -> {
                throw NotImplementedError()
            }
            is Empty -> {
                // A null nextKey stops further appends. For example, Empty on page 3 gives prevKey
                // 2 and nextKey null.
                return LoadResult.Page(emptyList(), prevKey = if (pageNumber == 1) null else pageNumber - 1, nextKey = null)
            }
            is Success -> {
                response.data?.let { data ->
                    return if (data.productList.isNullOrEmpty()){
                        LoadResult.Page(emptyList(), prevKey = if (pageNumber == 1) null else pageNumber - 1, nextKey = null)
                    } else {
                        if (data.count != null && pageNumber == 1) {
                            var c = data.count!!.toInt()
                            var s = data.productList!!.size

                        }
                        val mapped = mapper.mapToDomainModel(data)
                        // nextKey is always pageNumber + 1 for a non-empty page. So after the last
                        // full page, one more request is made, and only its empty reply ends
                        // paging.
                        LoadResult.Page(
                            mapped.productList!!,
                            prevKey = if (pageNumber == 1) null else pageNumber - 1,
                            nextKey = pageNumber + 1,
                        )

                    }
                }?: run {
                    // A Success without data is treated like Empty.
                    return LoadResult.Page(emptyList(), prevKey = if (pageNumber == 1) null else pageNumber - 1, nextKey = null)

                }


            }
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? {
        TODO("Not yet implemented")
    }
}
