/*
 * Feeds the Paging library one page of HomeComponent per load by calling fetchPage with the page
 * number and Paging's loadSize. The DTO is mapped to domain components. Results are turned into
 * LoadResult pages whose keys move forward until a page comes back empty, and fetch errors are
 * turned into LoadResult.Error.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper
import com.pritelix.xcite.oldxcite.data.remote.model.response.category_details.CategoryDetailsDepartmentDto
import com.pritelix.xcite.oldxcite.domain.entities.ext.HttpErrorThrowable
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * Pages HomeComponent lists by 1-based page number, fetching each page through
 * fetchPage(page, loadSize).
 */
class CategoryDetailsDepartmentPagingSource(
    private val dispatcher: DispatcherProvider,
    private val mapper: CategoryDetailsDepartmentMapper,
    private val fetchPage: suspend (Int, Int) -> DataResult<CategoryDetailsDepartmentDto>
) : PagingSource<Int, HomeComponent>() {

    override fun getRefreshKey(state: PagingState<Int, HomeComponent>): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeComponent> {
        // A null key means the first load, so it starts at page 1.
        val position = params.key ?: 1
        // loadSize can differ between calls; Paging's initial load is by default larger than later
        // ones.
        return when (val result = fetchPage(position, params.loadSize)) {
            is Empty -> {
                // An empty result ends appending with a null nextKey; prevKey is position - 1
                // unless this is page 1, e.g. page 3 gives 2.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = null
                )
            }
            is Error -> {
                // Wrapping the failure in HttpErrorThrowable lets Paging report it as a load error
                // state, with code and message kept.
                LoadResult.Error(
                    HttpErrorThrowable(
                        result.cause,
                        result.code,
                        result.errorMessage
                    ),
                )
            }
            is Loading -> {
                throw NotImplementedError()
            }
            is Success -> {
                val response = result.data
                // A null response, a null list or an empty list all end paging, the same way as
                // Empty.
                if (response?.componentList == null || response.componentList!!.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = null
                    )
                } else {
                    // A non-empty page sets no prevKey and points nextKey to the following page,
                    // so Paging keeps appending until a page comes back empty.
                    LoadResult.Page(
                        data = mapper.mapToDomainModel(response).componentList!!,
                        null,
                        position + 1
                    )

                }
            }
        }

    }


}
