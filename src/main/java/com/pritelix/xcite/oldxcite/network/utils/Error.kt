package com.pritelix.xcite.oldxcite.network.utils

/**
 * Error data, [code] and [errorMessage] can be null because not all responses have them
 */
data class Error(
    val cause: HttpResult,
    val code: Int?,
    val errorMessage: String?
) : DataResult<Nothing>()
