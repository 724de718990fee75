/*
 * Describes a checkout delivery address read from JSON by Gson: names, phone numbers, building and
 * flat details, a nested address and its formatted text, plus modification time and communication
 * mode. Every property is mutable and nullable, so callers must null-check before use.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, which keeps the JSON key fixed if the
 * property is renamed; address alone starts as an empty Address instead of null.
 */
data class CheckOutAddress(

    @SerializedName("id")
    var id: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("primaryPhoneNumber")
    var primaryPhoneNumber: String? = null,
    @SerializedName("primaryPhoneNumberParts")
    var primaryPhoneNumberParts: PrimaryPhoneNumberParts? = null,
    @SerializedName("secondaryPhoneNumber")
    var secondaryPhoneNumber: String? = null,
    @SerializedName("avenue")
    var avenue: String? = null,
    @SerializedName("building")
    var building: String? = null,
    @SerializedName("floor")
    var floor: String? = null,
    @SerializedName("flat")
    var flat: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("deliveryInstruction")
    var deliveryInstruction: String? = null,
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("formattedAddress")
    var formattedAddress: String? = null,

    @SerializedName("lastModifiedAt")
    var lastModifiedAt: String?= null,
    @SerializedName("paciNumber")
    var paciNumber: String? = null,

    @SerializedName("modeOfCommunication")
    var modeOfCommunication: String? = null,

    )
