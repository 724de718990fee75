/*
 * Newsletter subscription reply from Gson, with the subscribed state as a nullable integer plus a
 * message.
 */
package com.pritelix.xcite.oldxcite.network.model.response.newsletter

import com.google.gson.annotations.SerializedName

data class NewsletterSubsDto(
    @SerializedName("isSubscribed")
    val isSubscribed: Int?,
    @SerializedName("message")
    val message: String?
)
