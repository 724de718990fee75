/*
 * Gson maps a customer JSON object onto this class, matching each property to the JSON key named
 * in its SerializedName annotation.
 */
package com.pritelix.xcite.oldxcite.network.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its field null. The key, not
 * the Kotlin name, decides binding, so newsLetterSubscribed still reads "newsletterSubscribed".
 */
data class CustomerDto(
    @SerializedName("customerId")
    var customerId: String?,
    @SerializedName("customerToken")
    var customerToken: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("firstName")
    var firstName: String?,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("mobileNo")
    var mobileNo: String?,
    @SerializedName("newsletterSubscribed")
    var newsLetterSubscribed: Int?,
    @SerializedName("storeId")
    var storeId: String?,
    @SerializedName("websiteId")
    var websiteId: String?
)
