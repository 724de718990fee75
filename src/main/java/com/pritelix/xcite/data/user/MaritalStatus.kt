/*
 * Marital status option; key is Any?, accepting any JSON value type.
 */
package com.pritelix.xcite.data.user

import com.google.gson.annotations.SerializedName

data class MaritalStatus (
    @SerializedName("key")
    var key: Any? = null,

    @SerializedName("label")
    var label: Label? = Label()
)
