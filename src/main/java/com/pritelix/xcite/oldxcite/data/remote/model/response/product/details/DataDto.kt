/*
 * Wraps the capitalised GroupSpec JSON array into groupSpec, which is null when the key is absent.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.google.gson.annotations.SerializedName

data class DataDto(

    @SerializedName("GroupSpec")
    var groupSpec: List<GroupSpecDto>?
)
