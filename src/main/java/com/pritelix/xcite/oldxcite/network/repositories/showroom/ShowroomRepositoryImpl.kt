/*
 * Passes showroom list and single-store results from ShowroomRemoteDataSource straight through to
 * callers, with no mapping, so the repository exposes the network DTOs as they are. Both methods
 * follow the same rule. A Success with null data becomes Empty, and any other non-null Success is
 * re-wrapped. Loading, Empty and Error are rebuilt unchanged. Each call hands the data source the
 * IO dispatcher from the DispatcherProvider.
 */
package com.pritelix.xcite.oldxcite.network.repositories.showroom

import com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomListDto
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class ShowroomRepositoryImpl (
    private val dispatcher: DispatcherProvider,
    private val showroomRemoteDataSource: ShowroomRemoteDataSource)
    : ShowroomRepository {

    override suspend fun getShowroomList(
        latitude: String?,
        longitude: String?
    ): DataResult<ShowroomListDto> {
        // Latitude and longitude stay nullable and are forwarded untouched, so how a missing
        // location is handled is up to the data source.
        return when(val result = showroomRemoteDataSource.getShowroomList(dispatcher.io, latitude, longitude)) {
            is Success -> {
                // A null list payload collapses to Empty, so callers cannot tell it apart from a
                // genuine Empty result.
                if(result.data == null) Empty
                else
                    Success(result.data)
            }
            is Loading -> {Loading}
            is Empty -> {Empty}
            is Error -> {Error(result.cause, result.code, result.errorMessage)}
        }
    }

    override suspend fun getShowroomInfo(storeId: String): DataResult<ShowroomItemDto> {
        // The remote method is named getStoreInfo. The storeId is passed as given, with no check
        // for blank values.
        return when(val result = showroomRemoteDataSource.getStoreInfo(dispatcher.io, storeId)) {
            is Success -> {
                if(result.data == null) Empty
                else
                    Success(result.data)
            }
            is Loading -> {Loading}
            is Empty -> {Empty}
            is Error -> {Error(result.cause, result.code, result.errorMessage)}
        }
    }

}
