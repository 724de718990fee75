/*
 * Retrofit form-POST endpoint that fetches a CMS page, with the request map choosing the content.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.cms.CmsPageDto

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CmsApiService {

    @FormUrlEncoded
    @POST("cmspage/content")
    suspend fun getCmsPage(
        @FieldMap request: Map<String, String>,
    ): CmsPageDto

}
