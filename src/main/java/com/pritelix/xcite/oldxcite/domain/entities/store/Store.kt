/*
 * A Gson-mapped store record; every field is nullable because Gson leaves a missing JSON key as
 * null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.store

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(

    @SerializedName("languageLabel")
    var languageLabel: String?,

    @SerializedName("storeId")
    var storeId: String?,

    @SerializedName("storeLanguage")
    var storeLanguage: String?,

) : Parcelable
