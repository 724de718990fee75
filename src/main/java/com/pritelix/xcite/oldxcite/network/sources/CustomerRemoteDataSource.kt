/*
 * Wraps customer account calls to CustomerApiService: membership details and updates, password
 * reset and change, the account menu, logout and account deletion. Each method builds a string map
 * from its arguments, or an empty one when it has none. It then passes the service call to the
 * inherited safeApiCall on the caller's dispatcher, which yields a DataResult. The class holds no
 * state of its own, so its calls need no particular order.
 */
package com.pritelix.xcite.oldxcite.network.sources

import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipInfo
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountDeleteDto
import com.pritelix.xcite.oldxcite.network.model.response.account.AccountMenuDto
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher

class CustomerRemoteDataSource(
    moshi: Moshi,
    private val customerApiService: CustomerApiService
) : RemoteDataSource(moshi) {

    suspend fun getCustomerMembershipInfo(dispatcher: CoroutineDispatcher): DataResult<MembershipFormInfo> =
        safeApiCall(dispatcher) {
            customerApiService.getCustomerDetails(mapOf())
        }

    /**
     * inputValues goes to updateCustomerInfo as given, with no keys added or checked here, and the
     * response is typed as MembershipInfo.
     */
    suspend fun updateCustomerMembershipInfo(
        dispatcher: CoroutineDispatcher,
        inputValues: Map<String, String>
    ): DataResult<MembershipInfo> =
        safeApiCall(dispatcher) {
            customerApiService.updateCustomerInfo(inputValues)
        }

    /**
     * This call returns a CustomerDto, while updatePassword and logout return an untyped Any.
     */
    suspend fun resetPassword(
        dispatcher: CoroutineDispatcher,
        email: String,
        password: String
    ): DataResult<CustomerDto> = safeApiCall(dispatcher) {
        customerApiService.resetPassword(
            mapOf(
                "email" to email,
                "password" to password
            )
        )
    }

    suspend fun updatePassword(
        dispatcher: CoroutineDispatcher,
        oldPassword: String,
        newPassword: String
    ): DataResult<Any> = safeApiCall(dispatcher) {
        customerApiService.updatePassword(
            mapOf(
                "oldPassword" to oldPassword,
                "newPassword" to newPassword
            )
        )
    }

    suspend fun getAccountMenu(dispatcher: CoroutineDispatcher): DataResult<AccountMenuDto> =
        safeApiCall(dispatcher) {
            customerApiService.getAccountMenu(mapOf())
        }

    suspend fun logout(dispatcher: CoroutineDispatcher): DataResult<Any> =
        safeApiCall(dispatcher) {
            customerApiService.logout(mapOf())
        }

    /**
     * Unlike the other methods, message comes before dispatcher in the parameter list, so
     * positional callers must keep that order.
     */
    suspend fun deleteAccount(
        message: String?,
        dispatcher: CoroutineDispatcher
    ): DataResult<AccountDeleteDto> =
        safeApiCall(dispatcher) {
            // A null message is left out, so no "message" key is sent for it.
            customerApiService.deleteAccount(
                if (message != null) mapOf("message" to message) else mapOf()
            )
        }
}
