/*
 * Error body whose three nullable fields come from JSON keys of the same names.
 */
package com.pritelix.xcite.oldxcite.network.model

import com.google.gson.annotations.SerializedName

data class BaseError(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("displayMessage")
    val displayMessage: String?,
)
