/*
 * Failure categories that safeApiCall assigns as the cause of each Error it returns.
 */
package com.pritelix.xcite.oldxcite.network.utils

enum class HttpResult {
    NO_CONNECTION,
    TIMEOUT,
    CLIENT_ERROR,
    BAD_RESPONSE,
    SERVER_ERROR,
    NOT_DEFINED
}
