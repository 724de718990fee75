/*
 * Declares Retrofit calls for the showroom list and for the details of a single showroom.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomListDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShowroomApiService {
    /**
     * The map defaults to empty, so a call with no argument posts an empty form body. getStoreInfo
     * does the same.
     */
    @FormUrlEncoded
    @POST("showroom/list/")
    suspend fun getStoreList(
        @FieldMap request: Map<String, String> = mapOf()
    ): ShowroomListDto

    @FormUrlEncoded
    @POST("showroom/showroominfo/")
    suspend fun getStoreInfo(
        @FieldMap request: Map<String, String> = mapOf()
    ): ShowroomItemDto
}
