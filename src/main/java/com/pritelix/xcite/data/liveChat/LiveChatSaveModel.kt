/*
 * Gson model pairing an email with a restoreId; both are var, so callers can reassign them.
 */
package com.pritelix.xcite.data.liveChat

import com.google.gson.annotations.SerializedName

data class LiveChatSaveModel(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("restoreId")
    var restoreId: String? = null
)
