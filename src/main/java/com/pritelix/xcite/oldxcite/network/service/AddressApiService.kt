/*
 * Retrofit form-POST endpoints for listing, deleting and saving customer addresses, and for
 * loading the address form definition.
 */
package com.pritelix.xcite.oldxcite.network.service

import com.pritelix.xcite.oldxcite.domain.entities.address.AddressListResponse
import com.pritelix.xcite.oldxcite.domain.entities.address.form.AddressFormResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AddressApiService {

    @FormUrlEncoded
    @POST("customer/addresslist/")
    suspend fun getAddressList(@FieldMap request: Map<String, String>): AddressListResponse

    /**
     * The result is declared as Any, so callers get no typed body and can only rely on the call
     * not throwing.
     */
    @FormUrlEncoded
    @POST("customer/addressdelete/")
    suspend fun deleteAddress(@FieldMap request: Map<String, String>): Any

    @FormUrlEncoded
    @POST("customer/addressaddupdate/")
    suspend fun addUpdateAddress(@FieldMap request: Map<String, String>): Any

    @FormUrlEncoded
    @POST("page/addressForm/")
    suspend fun getAddressForm(@FieldMap request: Map<String, String>): AddressFormResponse
}
