/*
 * Sends a customer's newsletter subscription state to the newsletter API through the inherited
 * safeApiCall and returns a DataResult of NewsletterSubsDto. Only the flag and the customer's id
 * and token change from call to call; the rest of the form is fixed.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.model.response.newsletter.NewsletterSubsDto
import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class NewsletterRemoteDataSource(moshi: Moshi, private val newsletterApiService: NewsletterApiService) :
    RemoteDataSource(moshi) {

    suspend fun setNewsletterSubsStat(
        dispatcher: CoroutineDispatcher,
        isSubscribed: Int,
        customerId: String,
        customerToken: String,
    ): DataResult<NewsletterSubsDto> {
        return safeApiCall(dispatcher) {
            // The project, apiVersion, osType and storeId values are constants here, so every
            // request carries the same ones. isSubscribed goes out as its decimal string, so 1
            // becomes "1".
            newsletterApiService.setNewsletterSubsStat(
                mapOf(
                    "isSubscribed" to isSubscribed.toString(),
                    "project" to "xcite",
                    "apiVersion" to "2.0",
                    "osType" to "android",
                    "storeId" to "1",
                    "customerId" to customerId,
                    "customerToken" to customerToken
                )
            )
        }
    }
}
