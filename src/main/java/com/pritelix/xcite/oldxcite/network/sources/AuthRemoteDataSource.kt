/*
 * Wraps the authentication endpoints of AuthApiService so that each login, signup and
 * password-recovery request returns a DataResult. Every method passes its caller's dispatcher and
 * a lambda calling one service endpoint to the inherited safeApiCall, which produces the result.
 * The classes share no state beyond the injected service and the Moshi instance given to
 * RemoteDataSource.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.data.remote.model.response.auth.ForgotPasswordDto
import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * moshi is not a property, so it is used only by the RemoteDataSource constructor.
 */
class AuthRemoteDataSource(
    moshi: Moshi,
    private val authApiService: AuthApiService,
): RemoteDataSource(moshi) {

	/**
	 * The map is forwarded unchanged, so its keys and values are not checked here.
	 */
	suspend fun login(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<CustomerDto> = safeApiCall(dispatcher) {
		authApiService.login(map)
	}

	suspend fun loginFacebook(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<CustomerDto> = safeApiCall(dispatcher) {
		authApiService.loginFacebook(map)
	}

	suspend fun loginGoogle(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<CustomerDto> = safeApiCall(dispatcher) {
		authApiService.loginGoogle(map)
	}

	suspend fun signup(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<CustomerDto> = safeApiCall(dispatcher) {
		authApiService.signup(map)
	}

	/**
	 * forgetPassword and verifyOtp yield ForgotPasswordDto, while resetPassword yields CustomerDto
	 * like the login calls.
	 */
	suspend fun forgetPassword(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<ForgotPasswordDto> = safeApiCall(dispatcher) {
		authApiService.forgetPassword(map)
	}

	suspend fun verifyOtp(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<ForgotPasswordDto> = safeApiCall(dispatcher) {
		authApiService.verifyOtp(map)
	}

	suspend fun resetPassword(dispatcher: CoroutineDispatcher, map: Map<String, String>): DataResult<CustomerDto> = safeApiCall(dispatcher) {
		authApiService.resetPassword(map)
	}
}
