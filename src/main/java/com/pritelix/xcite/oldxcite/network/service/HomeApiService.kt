/*
 * Declares Retrofit calls that load the home page and native CMS pages, and both return HomeDto.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.home.HomeDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeApiService {
    /**
     * With encoded = true, Retrofit sends keys and values as given, so callers must percent-encode
     * characters such as & or = themselves.
     */
    @FormUrlEncoded
    @POST("home")
    suspend fun fetchHome(
        @FieldMap(encoded = true) model: Map<String, String>?
    ): HomeDto

    @FormUrlEncoded
    @POST("nativecmspage")
    suspend fun fetchNativeCMS(
        @FieldMap(encoded = true) model: Map<String, String>?
    ): HomeDto
}
