/*
 * Wraps each customer and account call on CustomerRemoteDataSource in a suspend function that
 * passes the io dispatcher from DispatcherProvider and turns the remote DataResult into the one
 * this repository returns. Every method has the same shape. A Success whose data is null becomes
 * Empty, Loading and Empty pass through unchanged, and an Error is rebuilt from its cause, code
 * and errorMessage. Only the account menu and account delete results go through AccountMenuMapper;
 * the rest return the remote data as it came.
 */
package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.domain.entities.account.AccountDelete
import com.pritelix.xcite.oldxcite.domain.entities.account.AccountMenu
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipInfo
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * Holds no state of its own between calls; dispatcher.io is handed to every data source call
 * rather than chosen by the caller.
 */
class CustomerRepositoryImpl(
    private val dispatcher: DispatcherProvider,
    private val customerRemoteDataSource: CustomerRemoteDataSource,
    private val accountMenuMapper: AccountMenuMapper,
) : CustomerRepository {

    override suspend fun getCustomerMembershipInfo(): DataResult<MembershipFormInfo> {
        // A Success carrying null data comes back as Empty, so callers see an empty body the same
        // way as no data.
        return when (val customerMembershipInfoResponse = customerRemoteDataSource.getCustomerMembershipInfo(dispatcher.io)) {
            is Success -> {
                customerMembershipInfoResponse.data?.let { membershipFormInfo ->
                    Success(membershipFormInfo)
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(
                customerMembershipInfoResponse.cause,
                customerMembershipInfoResponse.code,
                customerMembershipInfoResponse.errorMessage
            )
            is Empty -> Empty
        }
    }

    /**
     * inputValues is handed on unchanged; no keys or values are checked or removed here.
     */
    override suspend fun updateCustomerMembershipInfo(
        inputValues: Map<String, String>
    ): DataResult<MembershipInfo> {
        // Error is built anew from the remote cause, code and errorMessage, so the caller can
        // still show the server's code and message.
        return when (val status = customerRemoteDataSource.updateCustomerMembershipInfo(dispatcher.io, inputValues)) {
            is Success -> {
                status.data?.let { membershipForm ->
                    Success(membershipForm)
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(
                status.cause,
                status.code,
                status.errorMessage
            )
            is Empty -> Empty
        }
    }

    override suspend fun resetPassword(email: String, password: String): DataResult<CustomerDto> {
        // Email and new password go out together in one call; a Success with a CustomerDto is
        // returned as is, without mapping.
        return when (val result = customerRemoteDataSource.resetPassword(dispatcher.io, email, password)) {
            is Success -> {
                result.data?.let { customerDto ->
                    Success(customerDto)
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Empty -> Empty
        }
    }

    override suspend fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): DataResult<*> {
        // With DataResult<*> as the return type, whatever data the data source sends back is
        // wrapped in Success untyped, so a caller needing the value must cast it.
        return when (val result = customerRemoteDataSource.updatePassword(dispatcher.io, oldPassword, newPassword)) {
            is Success -> {
                result.data?.let { customerDto ->
                    Success(customerDto)
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Empty -> Empty
        }
    }

    override suspend fun getAccountMenu(): DataResult<AccountMenu> {
        return when (val result = customerRemoteDataSource.getAccountMenu(dispatcher.io)) {
            is Success -> {
                // The mapper runs only when data is present; a null body skips it and yields
                // Empty.
                result.data?.let { accountMenu ->
                    Success(accountMenuMapper.mapToDomainModel(accountMenu))
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Empty -> Empty
        }
    }

    override suspend fun deleteAccount(message: String): DataResult<AccountDelete> {
        // Here message comes before the dispatcher, the reverse of the argument order in the other
        // data source calls.
        return when (val result = customerRemoteDataSource.deleteAccount(message, dispatcher.io)) {
            is Success -> {
                // mapToDomainModel is called again on the same mapper, here producing the
                // AccountDelete type instead of AccountMenu.
                result.data?.let { accountDelete ->
                    Success(accountMenuMapper.mapToDomainModel(accountDelete))
                } ?: Empty
            }
            is Loading -> Loading
            is Error -> Error(result.cause, result.code, result.errorMessage)
            is Empty -> Empty
        }
    }

    override suspend fun logout(): DataResult<*> {
        // Like updatePassword, the result is untyped; a non-null body is returned in Success, a
        // null one as Empty.
        return when (val status = customerRemoteDataSource.logout(dispatcher.io)) {
            is Success ->
                status.data?.let {
                    Success(it)
                } ?: Empty

            is Loading -> Loading
            is Error -> Error(status.cause, status.code, status.errorMessage)
            is Empty -> Empty
        }
    }
}
