/*
 * Declares one suspending call that sets a customer's newsletter subscription, passing the flag as
 * an Int with the customer's id and token.
 */
package com.pritelix.xcite.oldxcite.domain.repository.newsletter

import com.pritelix.xcite.oldxcite.domain.entities.newsletter.NewsletterSubs
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface NewsletterRepository {

    suspend fun setNewsletterSubscription(
        isSubscribed: Int,
        customerId: String,
        customerToken: String,
    ): DataResult<NewsletterSubs>

}
