/*
 * Pairs a country code and a name with an optional surcharge that defaults to null.
 */
package com.pritelix.xcite.data.cart

data class DeliveryMethod(val countryCode: String, val name: String, val surcharge: Surcharge? = null)
