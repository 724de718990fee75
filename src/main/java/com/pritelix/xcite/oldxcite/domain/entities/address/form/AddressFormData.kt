/*
 * Holds one titled group of form fields; every property is nullable and mutable, defaulting to
 * null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address.form

import com.google.gson.annotations.SerializedName

data class AddressFormData(

    @SerializedName("title")
    var title: String? = null,
    @SerializedName("isAddress")
    var isAddress: Boolean? = null,
    @SerializedName("formData")
    var formData: List<FormData>? = null
)
