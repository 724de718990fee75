package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

/** The signed-in customer's profile (api/customers/me). */
data class UserProfileResponseBody(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null
)
