/*
 * Retrofit form-POST endpoint that loads an about-page menu by its page id.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.about.AboutPageMenuDto

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AboutApiService {

    /**
     * With encoded = true, pageId is put into the path without escaping. The field map defaults to
     * empty.
     */
    @FormUrlEncoded
    @POST("page/{page_id}/")
    suspend fun getAboutPageMenu(
        @Path(value = "page_id", encoded = true) pageId: String,
        @FieldMap request: Map<String, String> = mapOf(),
    ): AboutPageMenuDto

}
