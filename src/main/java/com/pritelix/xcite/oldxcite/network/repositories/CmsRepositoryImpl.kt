/*
 * Fetches a CMS page by identifier from the remote data source and passes back the same kind of
 * DataResult. The one change is that a Success holding null data becomes Empty.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository
import com.pritelix.xcite.oldxcite.network.model.response.cms.CmsPageDto
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class CmsRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val cmsRemoteDataSource: CmsRemoteDataSource
):CmsRepository {
    override suspend fun getCmsPage(identifier: String): DataResult<CmsPageDto> {
        // dispatcher.io goes to the data source along with the identifier. This method does no
        // context switching itself.
        return when(val result = cmsRemoteDataSource.getCmsPage(dispatcher.io, identifier)) {
            is Empty -> Empty
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Loading -> Loading
            is Success -> if (result.data == null) Empty else Success(result.data)
        }
    }
}
