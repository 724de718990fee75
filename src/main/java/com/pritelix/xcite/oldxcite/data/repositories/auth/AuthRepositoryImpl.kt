/*
 * Turns the remote authentication calls into domain results for the rest of the app. Each method
 * passes its request map and the IO dispatcher to AuthRemoteDataSource. It then converts the
 * returned DataResult case by case: Empty and Loading pass through unchanged, and Error is rebuilt
 * with the same cause, code and message. A Success is converted through CustomerMapper or
 * ForgotPasswordMapper, but a Success with null data is reported as Empty. The class holds no
 * state between calls, so the methods can be called in any order.
 */
package com.pritelix.xcite.oldxcite.data.repositories.auth

import com.pritelix.xcite.oldxcite.domain.entities.auth.Customer
import com.pritelix.xcite.oldxcite.domain.entities.auth.ForgotPassword
import com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource
import com.pritelix.xcite.oldxcite.network.utils.DataResult
import com.pritelix.xcite.oldxcite.network.utils.Empty
import com.pritelix.xcite.oldxcite.network.utils.Error
import com.pritelix.xcite.oldxcite.network.utils.Loading
import com.pritelix.xcite.oldxcite.network.utils.Success
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider

/**
 * Holds only injected collaborators; the dispatcher is handed on to each data source call rather
 * than used in this class.
 */
class AuthRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val customerMapper: CustomerMapper,
    private val forgotPasswordMapper: ForgotPasswordMapper,
    private val authRemoteDataSource: AuthRemoteDataSource

) : AuthRepository {



    /**
     * Returns the registered customer: a Success carrying a body becomes Success(Customer) through
     * customerMapper, while a Success with null data becomes Empty.
     */
    override suspend fun signup(map: Map<String, String>): DataResult<Customer> {
        val response = authRemoteDataSource.signup(dispatcherProvider.io, map)
        // The when is an expression with no else branch, so it must name every DataResult subtype;
        // adding a subtype means updating this method and each one below.
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                // Null data counts as nothing returned, so callers see Empty and never a Success
                // that holds null.
                if (response.data == null) {
                    Empty
                } else {
                    Success(customerMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * Shares forgotPasswordMapper with verifyOtp, so both steps of password recovery give the same
     * ForgotPassword shape.
     */
    override suspend fun forgotPassword(map: Map<String, String>): DataResult<ForgotPassword> {
        val response = authRemoteDataSource.forgetPassword(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(forgotPasswordMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * Null handling and error copying are the same as in forgotPassword; only the remote call
     * differs.
     */
    override suspend fun verifyOtp(map: Map<String, String>): DataResult<ForgotPassword> {
        val response = authRemoteDataSource.verifyOtp(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(forgotPasswordMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * Unlike the two recovery steps before it, the reset response is mapped to a Customer through
     * customerMapper.
     */
    override suspend fun resetPassword(map: Map<String, String>): DataResult<Customer> {
        val response = authRemoteDataSource.resetPassword(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(customerMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * The request map is passed to the remote source unchanged; this method neither checks nor
     * adds any keys.
     */
    override suspend fun login(map: Map<String, String>): DataResult<Customer> {
        val response = authRemoteDataSource.login(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(customerMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * Differs from login only in the remote call it makes; the mapping and the Empty-on-null rule
     * are the same.
     */
    override suspend fun loginFacebook(map: Map<String, String>): DataResult<Customer> {
        val response = authRemoteDataSource.loginFacebook(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(customerMapper.mapToDomainModel(response.data))
                }
            }
        }
    }

    /**
     * Follows the same pattern as loginFacebook, calling the Google endpoint of the remote source
     * instead.
     */
    override suspend fun loginGoogle(map: Map<String, String>): DataResult<Customer> {
        val response = authRemoteDataSource.loginGoogle(dispatcherProvider.io, map)
        return when (response) {
            is Empty -> Empty
            is Error -> Error(response.cause,response.code,response.errorMessage)
            is Loading -> Loading
            is Success -> {
                if (response.data == null) {
                    Empty
                } else {
                    Success(customerMapper.mapToDomainModel(response.data))
                }
            }
        }
    }
}
