/*
 * Profile update body of optional strings; gender, nationality and marital status go as single
 * strings rather than key-and-label objects, and the phone number is one string, not
 * PhoneNumberParts.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class UpdateUserProfileBody (

    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("maritalStatus")
    var maritalStatus: String? = null,

    @SerializedName("nationality")
    var nationality: String? = null,

    @SerializedName("phonenumber")
    var phonenumber: String? = null

)
