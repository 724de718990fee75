/*
 * Declares one suspending call that posts newsletter subscription fields. Retrofit rejects null
 * keys or values at call time, even though the map type allows them.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.newsletter.NewsletterSubsDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NewsletterApiService {
    @FormUrlEncoded
    @POST("customer/subscribe")
    suspend fun setNewsletterSubsStat(
        @FieldMap request: Map<String?, String?>?
    ): NewsletterSubsDto
}
