/*
 * Declares one suspending Retrofit call that posts form fields to setting/ and parses the reply
 * into SettingsDto.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.settings.SettingsDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SettingsApiService {
    @FormUrlEncoded
    @POST("setting/")
    suspend fun getSettings(
        @FieldMap request: Map<String, String>
    ): SettingsDto
}
