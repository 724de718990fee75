/*
 * Groups Store records under one websiteId and countryFlag, filled by Gson and Parcelable for
 * passing between Android components.
 */
package com.pritelix.xcite.oldxcite.domain.entities.store

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreItem(

    @SerializedName("countryFlag")
    var countryFlag: String?,

    @SerializedName("stores")
    var stores: List<Store>?,

    @SerializedName("websiteId")
    var websiteId: String?

) : Parcelable
