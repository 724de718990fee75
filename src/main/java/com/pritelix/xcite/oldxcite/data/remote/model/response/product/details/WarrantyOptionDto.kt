/*
 * Holds one warranty choice parsed from JSON by Gson, with every field nullable, and makes it
 * Parcelable so Android can pass it between components. The Parcel constructor must read fields in
 * the same order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WarrantyOptionDto(
    @SerializedName("warrantyId")
    var warrantyId: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("option")
    var option: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("isSelected")
    var isSelected: Boolean?
) : Parcelable {
    /**
     * Reads the four strings and then the boxed Boolean, mirroring writeToParcel; any change to
     * field order must be made in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(warrantyId)
        parcel.writeString(code)
        parcel.writeString(option)
        parcel.writeString(price)
        // writeValue stores a type tag, so a null isSelected comes back as null rather than false.
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarrantyOptionDto> {
        override fun createFromParcel(parcel: Parcel): WarrantyOptionDto {
            return WarrantyOptionDto(parcel)
        }

        override fun newArray(size: Int): Array<WarrantyOptionDto?> {
            return arrayOfNulls(size)
        }
    }
}
