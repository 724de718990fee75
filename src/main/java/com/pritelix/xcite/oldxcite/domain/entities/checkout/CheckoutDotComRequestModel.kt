/*
 * Carries raw card entry values as nullable strings, with no validation here.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

data class CheckoutDotComRequestModel(var number: String?, var expirymonth: String?, var expiryyear: String?, var cvv: String?)
