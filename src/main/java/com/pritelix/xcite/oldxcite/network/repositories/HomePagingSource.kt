/*
 * Feeds the Paging library numbered pages of home components, fetched one at a time from the
 * remote home source and mapped to domain components. A reply that has components yields a page
 * whose next key is one higher. An empty reply, or one with no components, ends paging. Errors
 * become a load error that wraps the reply's cause, code and message.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pritelix.xcite.oldxcite.domain.entities.ext.HttpErrorThrowable
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class HomePagingSource(
    private val dispatcher: DispatcherProvider,
    private val mapper: HomeMapper,
    private val homeRemoteDataSource: HomeRemoteDataSource,
) : PagingSource<Int, HomeComponent>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeComponent> {
        // A null key marks the first load, so numbering starts at 1. The previous key is null only
        // on page 1: page 3 yields prevKey 2.
        val page = params.key ?: 1
        return when (val response = homeRemoteDataSource.getHome(dispatcher.io, page, params.loadSize)) {
            is Success -> {
                val homeDto = response.data
                // A null DTO or an empty componentList ends paging, because the returned page has
                // nextKey null.
                if (homeDto?.componentList.isNullOrEmpty()) {
                    LoadResult.Page(data = emptyList(), prevKey = if (page == 1) null else page - 1, nextKey = null)
                } else {
                    if (homeDto?.count != null && page == 1) {
                        val count = homeDto.count!!
                        val countList = homeDto.componentList!!.size
                    }

                    val data = mapper.mapToDomainModel(homeDto!!).componentList!!
                    // nextKey is always page + 1 while components arrive, so paging stops only
                    // when a later request comes back with none.
                    LoadResult.Page(data = data, prevKey = if (page == 1) null else page - 1, nextKey = page + 1)
                }
            }
            is Empty -> LoadResult.Page(
                data = emptyList(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = null,
            )
            is Error -> LoadResult.Error(
                HttpErrorThrowable(
                    httpResult = response.cause,
                    code = response.code,
                    errorMessage = response.errorMessage,
                ),
            )
            is Loading -> throw NotImplementedError()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HomeComponent>): Int? {
        TODO("Not yet implemented")
    }
}
