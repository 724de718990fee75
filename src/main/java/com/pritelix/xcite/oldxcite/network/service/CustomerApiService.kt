/*
 * Declares Retrofit calls for the customer's account: menu, details, profile update, password
 * reset and change, survey answers, logout and account disabling. Each call posts its map as form
 * fields and suspends until the reply is parsed.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipInfo
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountDeleteDto
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountMenuDto
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CustomerApiService {
    /**
     * The map type is nullable, but Retrofit throws IllegalArgumentException at call time for a
     * null map, a null key or a null value, so callers must pass real entries.
     */
    @FormUrlEncoded
    @POST("customer/myAccount/")
    suspend fun getAccountMenu(
        @FieldMap request: Map<String, String>?
    ): AccountMenuDto

    @FormUrlEncoded
    @POST("customer/disableCustomerAccount/")
    suspend fun deleteAccount(
        @FieldMap request: Map<String, String>?
    ): AccountDeleteDto

    /**
     * The result is declared Any, so the reply gives callers no typed fields. The same holds for
     * updatePassword and submitSurvey.
     */
    @FormUrlEncoded
    @POST("customer/logout/")
    suspend fun logout(
        @FieldMap request: Map<String, String>?
    ): Any

    @FormUrlEncoded
    @POST("customer/resetPassword/")
    suspend fun resetPassword(
        @FieldMap request: Map<String, String>?
    ): CustomerDto

    @FormUrlEncoded
    @POST("customer/updatePassword")
    suspend fun updatePassword(
        @FieldMap request: Map<String, String>?
    ): Any

    /**
     * The reply is parsed straight into a domain entity, not a Dto, here and in
     * updateCustomerInfo.
     */
    @FormUrlEncoded
    @POST("customer/details/")
    suspend fun getCustomerDetails(
        @FieldMap request: Map<String, String>?
    ): MembershipFormInfo

    @FormUrlEncoded
    @POST("customer/update/")
    suspend fun updateCustomerInfo(
        @FieldMap request: Map<String, String>?
    ): MembershipInfo

    @FormUrlEncoded
    @POST("customer/saveMyInfo/")
    suspend fun submitSurvey(
        @FieldMap request: Map<String?, String?>?
    ): Any
}
