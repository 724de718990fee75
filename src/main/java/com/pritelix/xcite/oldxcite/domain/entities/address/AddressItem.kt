/*
 * Holds a saved address as nullable fields that Gson maps from JSON, and carries it between
 * Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: five strings, then the two flags, then the two coordinate strings.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressItem(
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("areaName")
    var areaName: String? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("addressInfo")
    var addressInfo: String? = null,
    @SerializedName("mobileNo")
    var mobileNo : String? = null,
    @SerializedName("isDefaultBilling")
    var isDefaultBilling: Boolean? = null,
    @SerializedName("isDefaultShipping")
    var isDefaultShipping: Boolean? = null,
    @SerializedName("latitudeValue")
    var latitudeValue : String? = null,
    @SerializedName("longitudeValue")
    var longitudeValue : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(areaName)
        parcel.writeString(name)
        parcel.writeString(addressInfo)
        parcel.writeString(mobileNo)
        // Nullable booleans are written as a presence flag followed by the value
        isDefaultBilling?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isDefaultShipping?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(latitudeValue)
        parcel.writeString(longitudeValue)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            return AddressItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Android uses this to allocate an array of the requested size when reading typed arrays.
         */
        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }

}
