/*
 * Declares suspending authentication calls: password, Facebook and Google login, signup, forgot
 * and reset password, and OTP check. Each takes its request as a string map and returns
 * DataResult; forgotPassword and verifyOtp yield ForgotPassword, the others Customer.
 */
package com.pritelix.xcite.oldxcite.domain.repository.auth

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.auth.ForgotPassword
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface AuthRepository {
    suspend fun login(map: Map<String, String>): DataResult<Customer>
    suspend fun loginFacebook(map: Map<String, String>): DataResult<Customer>
    suspend fun loginGoogle(map: Map<String, String>): DataResult<Customer>
    suspend fun signup(map: Map<String, String>): DataResult<Customer>
    suspend fun forgotPassword(map: Map<String, String>): DataResult<ForgotPassword>
    suspend fun resetPassword(map: Map<String, String>): DataResult<Customer>
    suspend fun verifyOtp(map: Map<String, String>): DataResult<ForgotPassword>
}
