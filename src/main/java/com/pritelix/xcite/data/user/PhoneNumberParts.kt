/*
 * Phone number as a country prefix plus a national number, held as Long beyond Int range.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class PhoneNumberParts (

    @SerializedName("countryPrefix")
    var countryPrefix: Int? = null,

    @SerializedName("nationalNumber")
    var nationalNumber: Long? = null

)
