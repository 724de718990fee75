/*
 * Holds an Int isSubscribed flag and a message, either of which may be null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.newsletter

data class NewsletterSubs(
    val isSubscribed: Int?,
    val message: String?
)
