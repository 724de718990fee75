/*
 * Holds the single customer status string returned for a login.
 */
package com.pritelix.xcite.data.login

data class Login (

	val customerStatus : String
)
