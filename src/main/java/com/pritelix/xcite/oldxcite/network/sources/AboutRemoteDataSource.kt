/*
 * Fetches the about-page menu for a page id by handing the service request to the inherited
 * safeApiCall, which runs it with the caller's dispatcher and returns a DataResult.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.model.response.about.AboutPageMenuDto
import com.pritelix.xcite.oldxcite.network.service.AboutApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class AboutRemoteDataSource(
    moshi: Moshi,
    private val aboutApiService: AboutApiService
) : RemoteDataSource(moshi) {

    suspend fun getAboutPageMenu(
        dispatcher: CoroutineDispatcher,
        pageId: String
    ): DataResult<AboutPageMenuDto> {
        // The request is built inside the lambda, so it runs only when safeApiCall invokes it, not
        // when getAboutPageMenu is called.
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                aboutApiService.getAboutPageMenu(
                    pageId
                )
            }
        )
    }
}
