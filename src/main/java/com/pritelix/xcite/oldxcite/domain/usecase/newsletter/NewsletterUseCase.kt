/*
 * Sends one customer's newsletter subscription setting, with their id and token, to the injected
 * repository. The flag is an Int rather than a Boolean and passes through unchanged.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.newsletter

import com.pritelix.xcite.oldxcite.domain.entities.newsletter.NewsletterSubs
import com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class NewsletterUseCase @Inject constructor(
    private val newsletterSubsRepository: NewsletterRepository
) {
    suspend fun setNewsletterSubscription(isSubscribed: Int, customerId: String, customerToken: String): DataResult<NewsletterSubs> {
        return newsletterSubsRepository.setNewsletterSubscription(isSubscribed, customerId, customerToken)
    }
}
