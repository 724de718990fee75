/*
 * Sets a customer's newsletter subscription through the remote data source and turns the
 * network-layer result into a domain result. The data source call runs first, and its DataResult
 * is then translated case by case, with only a successful body passing through
 * NewsletterSubsMapper.
 */
package com.pritelix.xcite.oldxcite.network.repositories.newsletter

import com.pritelix.xcite.oldxcite.domain.entities.newsletter.NewsletterSubs
import com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

class NewsletterRepositoryImpl constructor(
    private val dispatcher: DispatcherProvider,
    private val newsletterRemoteDataSource: NewsletterRemoteDataSource,
    private val newsletterSubsMapper: NewsletterSubsMapper
): NewsletterRepository {
    /**
     * isSubscribed is an Int and is forwarded unchanged, along with the customer id and token,
     * with no validation here.
     */
    override suspend fun setNewsletterSubscription(
        isSubscribed: Int,
        customerId: String,
        customerToken: String
    ): DataResult<NewsletterSubs> {
        // The IO dispatcher is only handed to the data source; this method does no context switch
        // itself.
        val response = newsletterRemoteDataSource.setNewsletterSubsStat(
            dispatcher.io,
            isSubscribed,
            customerId,
            customerToken
        )
        // Empty and Loading are returned as-is, while Error is rebuilt from its cause, code and
        // message instead of being returned directly.
        return when (response) {
            is Empty -> Empty
            is Loading -> Loading
            // A successful response without a body is reported as empty
            is Success -> response.data?.let { Success(newsletterSubsMapper.mapToDomainModel(it)) }
                ?: Empty
            is Error -> Error(response.cause, response.code, response.errorMessage)
        }
    }
}
