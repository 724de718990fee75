/*
 * Loads an about-page menu through the remote data source on the io dispatcher and translates each
 * DataResult case for the domain layer. Only a Success with data is mapped, and a Success without
 * data becomes Empty.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.about.AboutPageMenu
import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class AboutRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val aboutRemoteDataSource: AboutRemoteDataSource,
    private val aboutPageMenuMapper: AboutPageMenuMapper
) : AboutRepository {
    override suspend fun getAboutPageMenu(pageId: String): DataResult<AboutPageMenu> {
        val result = aboutRemoteDataSource.getAboutPageMenu(dispatcher.io, pageId)
        return when (result) {
            is Error -> {
                // Cause, code and message carry over unchanged into a new Error for the domain
                // result type.
                Error(result.cause, result.code, result.errorMessage)
            }
            is Empty -> Empty
            is Loading -> Loading
            is Success -> {
                val aboutPageMenu = result.data
                // A null payload is reported as Empty, so callers never get Success with null.
                if (aboutPageMenu == null) {
                    Empty
                } else {
                    val aboutPage = aboutPageMenuMapper.mapToDomainModel(aboutPageMenu)
                    Success(aboutPage)
                }
            }
        }
    }

}
