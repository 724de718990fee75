/*
 * Holds a phone number's country prefix and national number as mutable, nullable Gson-mapped
 * fields.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * The national number is a Long so that values beyond Int range fit.
 */
data class PrimaryPhoneNumberParts(
    @SerializedName("countryPrefix") var countryPrefix: Int? = null,
    @SerializedName("nationalNumber") var nationalNumber: Long? = null
)
