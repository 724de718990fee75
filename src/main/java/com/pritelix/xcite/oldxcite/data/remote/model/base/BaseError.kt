/*
 * Gson-mapped error payload with three nullable strings; any field absent from the JSON stays
 * null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.base

import com.google.gson.annotations.SerializedName

data class BaseError(
    @SerializedName(value = "errorCode")
    val errorCode: String?,
    @SerializedName(value = "errorMessage")
    val errorMessage: String?,
    @SerializedName(value = "displayMessage")
    val displayMessage: String?

)
