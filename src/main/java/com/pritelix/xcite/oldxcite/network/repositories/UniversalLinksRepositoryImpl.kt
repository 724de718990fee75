/*
 * Fetches universal-link data for a store and URL and converts it to the domain UniversalLinks
 * entity. The single method passes the io dispatcher, store id and URL to
 * UniversalLinksRemoteDataSource. It copies an Error's cause, code and message into a new Error
 * and passes Loading and Empty through unchanged. A non-null Success payload is mapped with the
 * injected mapper.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks
import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper
import com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider
import javax.inject.Inject

class UniversalLinksRepositoryImpl @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val universalLinksMapper: UniversalLinksMapper,
    private val universalLinksRemoteDataSource: UniversalLinksRemoteDataSource
) : UniversalLinksRepository {

    override suspend fun fetchUniversalLinksResponse(
        storeId: String,
        url: String
    ): DataResult<UniversalLinks> =
        when (val result =
            universalLinksRemoteDataSource.fetchUniversalLinksResponse(
                dispatcher.io,
                storeId,
                url
            )) {
            is Error -> Error(
                result.cause,
                result.code,
                result.errorMessage
            )
            is Loading -> Loading
            is Success -> {
                // A Success whose data is null becomes Empty, so universalLinksMapper is only ever
                // called with an actual payload and never receives null.
                if (result.data == null)
                    Empty
                else
                    Success(universalLinksMapper.mapToDomainModel(result.data))
            }
            is Empty -> Empty
        }
}
