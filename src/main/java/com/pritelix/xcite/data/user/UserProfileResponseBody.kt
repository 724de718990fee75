package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

/** The signed-in customer's profile (api/customers/me). */
data class UserProfileResponseBody(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("customerNumber") val customerNumber: String? = null,
    @SerializedName("emailVerified") val emailVerified: Boolean? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("maritalStatus") val maritalStatus: String? = null,
    @SerializedName("nationality") val nationality: String? = null
)
