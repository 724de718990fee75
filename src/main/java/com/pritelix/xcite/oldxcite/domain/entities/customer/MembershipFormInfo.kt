package com.pritelix.xcite.oldxcite.domain.entities.customer

import com.google.gson.annotations.SerializedName

/** The customer's account form (customer/details/): the values and the options to choose from. */
data class MembershipFormInfo(
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("customerToken")
    var customerToken: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobileNo")
    var mobileNo: String? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
    @SerializedName("gender")
    var gender: List<Gender>? = null,
    @SerializedName("nationality")
    var nationality: List<Nationality>? = null,
    @SerializedName("maritalStatus")
    var maritalStatus: List<MaritalStatus>? = null
)
