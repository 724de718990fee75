/*
 * Gson target for the selectable gender, nationality and marital-status option lists; each starts
 * empty, and the hyphenated JSON key maps to marital_status.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class ProfileAttributeResponseBody (

    @SerializedName("gender")
    var gender: List<Gender> = listOf(),

    @SerializedName("nationality")
    var nationality: List<Nationality>  = listOf(),

    @SerializedName("marital-status")
    var marital_status: List<MaritalStatus> = listOf()

)
