/*
 * Copies the subscription flag and the message between the newsletter response and its domain
 * object in both directions, field for field.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper.newsletter

import com.pritelix.xcite.oldxcite.domain.entities.newsletter.NewsletterSubs
import com.pritelix.xcite.oldxcite.network.model.response.newsletter.NewsletterSubsDto
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class NewsletterSubsMapper : DomainMapper<NewsletterSubsDto, NewsletterSubs> {
    override fun mapToDomainModel(model: NewsletterSubsDto): NewsletterSubs {
        return NewsletterSubs(
            isSubscribed = model.isSubscribed,
            message = model.message
        )
    }

    /**
     * Both directions copy the same two fields, so mapping a DTO to the domain and back gives the
     * same isSubscribed and message values.
     */
    override fun mapFromDomainModel(domainModel: NewsletterSubs): NewsletterSubsDto {
        return NewsletterSubsDto(
            isSubscribed = domainModel.isSubscribed,
            message = domainModel.message
        )
    }
}
