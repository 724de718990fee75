/*
 * Declares one suspending Retrofit call that posts form fields to universalLinks/ and parses the
 * reply into UniversalLinksDto. Its map cannot be null.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.universal_links.UniversalLinksDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UniversalLinksApiService {
    @FormUrlEncoded
    @POST("universalLinks/")
    suspend fun fetchUniversalLinksResponse(
        @FieldMap request: Map<String, String>
    ): UniversalLinksDto
}
