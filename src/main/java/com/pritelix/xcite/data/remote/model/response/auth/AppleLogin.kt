/*
 * Holds a single Boolean flag, showAppleLogin, for an auth response.
 */
package com.pritelix.xcite.data.remote.model.response.auth

data class AppleLogin(
    val showAppleLogin: Boolean
)
