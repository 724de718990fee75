/*
 * One delivery option held in a DeliveryGroupsDto's deliveryOptions list, parsed by Gson from the
 * SerializedName keys.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * charges is read as a String, not a number; every field is nullable, so an absent key leaves
 * null.
 */
data class DeliveryItemDto(
    @SerializedName("deliveryOptionId")
    var deliveryOptionId :Int?,

    @SerializedName("isAvailable")
    var isAvailable :Boolean?,

    @SerializedName("isChecked")
    var isChecked :Boolean?,

    @SerializedName("title")
    var title :String?,

    @SerializedName("charges")
    var charges :String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("messagePart")
    var messagePart: String?,

    @SerializedName("slotBased")
    var slotBased:Boolean?,

    @SerializedName("hintRichPopup")
    var hintRichPopup:String?
)
