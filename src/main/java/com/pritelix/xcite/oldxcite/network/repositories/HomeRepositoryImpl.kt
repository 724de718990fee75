/*
 * Implements the home repository on top of the remote home source, running each call on the IO
 * dispatcher and mapping DTOs to domain Home models. Both fetch methods translate the remote
 * result in the same way. A success with components becomes a mapped Success, and a success with a
 * null body or no components becomes Empty. Errors are copied field by field, and Loading passes
 * through. Paged lists use a separate HomePagingSource built from the same three dependencies.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import androidx.paging.PagingSource

import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val mapper: HomeMapper,
    private val homeRemoteDataSource: HomeRemoteDataSource
) : HomeRepository {

    /**
     * For example, a successful page 2 whose componentList is empty returns Empty rather than a
     * Success holding no components.
     */
    override suspend fun getHome(page: Int, pageSize: Int): DataResult<Home> {
        return when (val response =
            homeRemoteDataSource.getHome(dispatcher.io, page, pageSize)) {
            is Success -> response.data?.let {
                if (response.data.componentList.isNullOrEmpty())
                    Empty
                else
                    Success(mapper.mapToDomainModel(response.data))
            } ?: Empty
            is Empty -> Empty
            is Error -> Error(
                cause = response.cause,
                code = response.code,
                errorMessage = response.errorMessage
            )
            is Loading -> Loading
        }
    }

    /**
     * Returns a new source on each call, since a PagingSource cannot be reused once it has been
     * invalidated.
     */
    override fun getHomePagingSource(): PagingSource<Int, HomeComponent> =
        HomePagingSource(dispatcher, mapper, homeRemoteDataSource)

    /**
     * Applies the same result mapping as getHome, but to the page named by identifier.
     */
    override suspend fun getNativeCMS(page: Int, pageSize: Int, identifier: String): DataResult<Home> {
        return when (val response =
            homeRemoteDataSource.getNativeCMS(dispatcher.io, page, pageSize, identifier)) {
            is Success -> response.data?.let {
                if (response.data.componentList.isNullOrEmpty())
                    Empty
                else
                    Success(mapper.mapToDomainModel(response.data))
            } ?: Empty
            is Empty -> Empty
            is Error -> Error(
                cause = response.cause,
                code = response.code,
                errorMessage = response.errorMessage
            )
            is Loading -> Loading
        }
    }
}
