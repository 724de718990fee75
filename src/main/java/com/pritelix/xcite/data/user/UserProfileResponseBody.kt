package com.pritelix.xcite.data.user

/**
 * The signed-in customer's profile.
 */
data class UserProfileResponseBody(
    val id: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phonenumber: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val nationality: String? = null,
    val maritalStatus: String? = null
)
