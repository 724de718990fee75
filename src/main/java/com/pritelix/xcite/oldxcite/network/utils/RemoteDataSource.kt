/*
 * Turns each network call into a DataResult. safeApiCall runs the call on the given dispatcher and
 * wraps its value in Success, or maps the thrown exception to an Error whose HttpResult cause
 * depends on the exception type and HTTP status. Client errors go through parseHttpError, which
 * reads the JSON error body with Gson into BaseError. Every branch builds its Error through the
 * shared error helper, and subclasses such as WishListRemoteDataSource call safeApiCall from their
 * own suspend methods.
 */
package com.pritelix.xcite.oldxcite.network.utils

import android.util.Log
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.network.model.BaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Base Data source class with a suspend function [safeApiCall] that calls any api request within a safe environment and handles
 * any response error.
 */
open class RemoteDataSource(private val moshi: Moshi) {



    /**
     * Uses the server's errorCode and displayMessage when the body parses. If reading or parsing
     * fails, it falls back to the HTTP status and the exception's message, and the cause is
     * CLIENT_ERROR either way.
     */
    fun parseHttpError(throwable: HttpException): DataResult<Nothing> {

        return try {
            // A missing body falls back to a placeholder text, which fails to parse and ends in the catch below
            val jsonString = throwable.response()?.errorBody()?.string() ?: "Unknown HTTP error body"
            val baseError = Gson().fromJson(jsonString, BaseError::class.java)

            // Any errorCode whose text is not a whole number, including a null one that becomes
            // "null", makes toInt throw and is handled by the catch.
            error(
                HttpResult.CLIENT_ERROR,
                baseError.errorCode.toString().toInt(),
                baseError.displayMessage.toString(),
            )
        } catch (e: Exception) {
            error(
                HttpResult.CLIENT_ERROR,
                throwable.code(),
                e.localizedMessage,
            )
        }

    }

    /**
     * Processing the exception that comes from retrofit and returning a [Error] data, or the request
     * body inside [Success]
     */
    open suspend fun <T : Any> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): DataResult<T> {
        // withContext runs the call on the supplied dispatcher. Because the try sits inside it,
        // failures thrown by apiCall come back as Error values instead of propagating to the
        // caller.
        return withContext(dispatcher) {
            try {
                Log.d("response", "success")
                Success(apiCall())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Log.d("response", "error")
                // UnknownHostException and SocketTimeoutException are both IOException subclasses.
                // Their branches must stay above the IOException one, or they would be reported as
                // BAD_RESPONSE.
                when (throwable) {
                    is HttpException -> {
                        val code = throwable.code()
                        // Only 400 to 451 are parsed as client errors. A status such as 499, or
                        // any code outside 4xx and 5xx, reaches the else branch as NOT_DEFINED.
                        when (code) {
                            in 400..451 -> {
                                parseHttpError(throwable)
                            }

                            in 500..599 -> {
                                // Server errors skip body parsing and pair the real status code
                                // with a fixed message.
                                error(
                                    HttpResult.SERVER_ERROR,
                                    code,
                                    "Server error",
                                )
                            }

                            else -> {
                                error(
                                    HttpResult.NOT_DEFINED,
                                    code,
                                    "Undefined error",
                                )
                            }
                        }
                    }

                    is UnknownHostException -> {
                        // Connection failures carry no HTTP status, so code is null here and in
                        // the remaining branches.
                        error(
                            HttpResult.NO_CONNECTION,
                            null,
                            "No internet connection",
                        )
                    }

                    is SocketTimeoutException -> {
                        error(
                            HttpResult.TIMEOUT,
                            null,
                            "Slow connection",
                        )
                    }

                    is IOException -> {
                        error(
                            HttpResult.BAD_RESPONSE,
                            null,
                            throwable.message,
                        )
                    }

                    else -> {
                        // Anything not matched above ends here and keeps the throwable's own
                        // message.
                        error(
                            HttpResult.NOT_DEFINED,
                            null,
                            throwable.message,
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates an [Error] to be returned as [DataResult]
     */
    fun error(
        cause: HttpResult, code: Int?,
        errorMessage: String?,
    ): Error {
        // Returns the concrete Error type, so callers can read code and errorMessage directly
        // while it still fits a DataResult return.
        return Error(cause, code, errorMessage)
    }
}
