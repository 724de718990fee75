/*
 * One delivery group parsed by Gson, pairing the ProductItemInfoDto items it covers with its
 * DeliveryItemDto options, plus a title and groupError flag.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class DeliveryGroupsDto(
    @SerializedName("groupId")
    var groupId: Int?,

    @SerializedName("groupError")
    var groupError: Boolean?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("itemsInfo")
    var itemsInfo: List<ProductItemInfoDto>?,

    @SerializedName("deliveryOptionsTitle")
    var deliveryOptionsTitle: String?,

    @SerializedName("deliveryOptions")
    var deliveryOptions: List<DeliveryItemDto>?,

)
