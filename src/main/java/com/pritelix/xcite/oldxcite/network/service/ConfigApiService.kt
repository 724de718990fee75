/*
 * Declares Retrofit calls for app-wide setup data: the API key, category tree, configs,
 * localization and store items. Each is a suspending POST that sends its map as form fields in the
 * body and parses the JSON reply into the declared Dto. A non-2xx status is thrown as an
 * HttpException from the suspended call.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.data.remote.model.response.config.categories.CategoriesTreeDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization.LocalizationDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.config.store.StoreItemsDto
import com.pritelix.xcite.oldxcite.network.model.ApiKeyDto
import com.pritelix.xcite.oldxcite.network.model.ConfigsDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Config services
interface ConfigApiService {
    /**
     * The paths are relative, so they resolve against the base URL the Retrofit instance was built
     * with.
     */
    @FormUrlEncoded
    @POST("apikey/")
    suspend fun getApiKey(
        @FieldMap request: Map<String, String>
    ): ApiKeyDto

    @FormUrlEncoded
    @POST("catalog/categorytree/")
    suspend fun getCategoriesTree(
        @FieldMap request: Map<String, String>
    ): CategoriesTreeDto

    @FormUrlEncoded
    @POST("config/")
    suspend fun getConfigs(
        @FieldMap request: Map<String, String>
    ): ConfigsDto

    @FormUrlEncoded
    @POST("localization/")
    suspend fun getLocalization(
        @FieldMap request: Map<String, String>
    ): LocalizationDto

    @FormUrlEncoded
    @POST("store/")
    suspend fun getStoreItemsList(
        @FieldMap request: Map<String, String>
    ): StoreItemsDto
}
