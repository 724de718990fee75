/*
 * Gson model of one priced delivery slot option from the checkout response, with all fields
 * nullable.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so selected can be changed on a parsed instance; available is read as an
 * integer, while selected and boxColor are booleans.
 */
data class SlotItemDto(

    @SerializedName("id")
    var id: Int?,

    @SerializedName("slotId")
    var slotId: String?,

    @SerializedName("cost")
    var cost: Double?,

    @SerializedName("costLabel")
    var costLabel: String?,

    @SerializedName("available")
    var available: Int?,

    @SerializedName("selected")
    var selected: Boolean? = false,

    @SerializedName("boxColor")
    var boxColor: Boolean?,

    )
