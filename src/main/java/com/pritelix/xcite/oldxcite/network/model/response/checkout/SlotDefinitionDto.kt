/*
 * Gson model of one delivery slot definition; selected has no annotation, so Gson binds it by its
 * property name.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import com.google.gson.annotations.SerializedName

data class SlotDefinitionDto(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String?,

    @SerializedName("timings")
    var timings: String?,

    var selected: Boolean? = false,

    @SerializedName("fareyeSlotId")
    var fareyeSlotId: String? = null,

    )
