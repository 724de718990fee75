/*
 * A HomeComponentDto that carries the active order read from the activeOrder key.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.home

import com.google.gson.annotations.SerializedName

class HomeActiveOrderDto(
    @SerializedName("activeOrder")
    var activeOrder: ActiveOrderDto? = null
) : HomeComponentDto()
