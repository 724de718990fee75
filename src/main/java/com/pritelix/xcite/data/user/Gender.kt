/*
 * Gson-mapped gender option pairing a key with its localized label.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class Gender (
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("label")
    var label: Label? = Label()
)
