/*
 * Declares Retrofit calls for password, Facebook and Google login, OTP checks, password recovery
 * and registration; each suspends on a form-encoded POST built from the caller's map and returns
 * the reply converted to its declared type.
 */
package com.pritelix.xcite.oldxcite.data.remote.services

import com.pritelix.xcite.data.remote.model.response.auth.ForgotPasswordDto
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApiService {

    /**
     * With encoded = true Retrofit sends keys and values as given, so callers must percent-encode
     * them first.
     */
    @FormUrlEncoded
    @POST("customer/login")
    suspend fun login(@FieldMap(encoded = true) model:  Map<String, String?>): CustomerDto

    @FormUrlEncoded
    @POST("sociallogin/facebooklogin")
    suspend fun loginFacebook(@FieldMap(encoded = true) model:  Map<String, String?>): CustomerDto

    @FormUrlEncoded
    @POST("sociallogin/googlelogin")
    suspend fun loginGoogle(@FieldMap(encoded = true) model:  Map<String, String?>): CustomerDto

    @FormUrlEncoded
    @POST("customer/verifyOtp")
    suspend fun verifyOtp(@FieldMap(encoded = true) request:  Map<String, String?>): ForgotPasswordDto


    @FormUrlEncoded
    @POST("customer/forgetpassword")
    suspend fun forgetPassword(@FieldMap(encoded = true) request:  Map<String, String?>): ForgotPasswordDto

    /**
     * Here Retrofit percent-encodes the map itself, so callers pass raw values.
     */
    @FormUrlEncoded
    @POST("customer/resetPassword/")
    suspend fun resetPassword(@FieldMap request: Map<String, String?>): CustomerDto


    @FormUrlEncoded
    @POST("customer/registration/")
    suspend fun signup(@FieldMap request: Map<String, String?>): CustomerDto
}
