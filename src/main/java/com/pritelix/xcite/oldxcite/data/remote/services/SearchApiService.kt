/*
 * Declares catalog calls for popular searches, suggestions and product results; each suspends on a
 * form-encoded POST and returns the reply converted to its declared type.
 */
package com.pritelix.xcite.oldxcite.data.remote.services

import com.pritelix.xcite.oldxcite.data.remote.model.response.search.popular.PopularSearchDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.products.ProductsSearchDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.search.suggestions.SuggestionsDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchApiService {

    @FormUrlEncoded
    @POST("catalog/popularSearch/")
    suspend fun getPopularSearch(@FieldMap request: Map<String, String?>): PopularSearchDto

    @FormUrlEncoded
    @POST("catalog/suggest/")
    suspend fun getSuggestions(@FieldMap request: Map<String, String?>): SuggestionsDto


    /**
     * Retrofit percent-encodes these fields itself, and rejects a map holding a null value before
     * sending.
     */
    @FormUrlEncoded
    @POST("catalog/search/")
    suspend fun querySearchResults(@FieldMap request: Map<String, String?>): ProductsSearchDto

}
