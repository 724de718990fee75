/*
 * Gson model that wraps a single required mobileAppBlock under its serialized name.
 */
package com.pritelix.xcite.data.home

import com.google.gson.annotations.SerializedName

data class Top(
    @SerializedName("mobileAppBlock")
    val mobileAppBlock: MobileAppBlock,
)
