/*
 * Holds one warranty package whose properties Gson binds to the JSON keys named in each
 * @SerializedName annotation. It implements Parcelable, and its companion CREATOR is the object
 * Android looks up to rebuild instances from a Parcel.
 */
package com.pritelix.xcite.data.warranty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("disclaimer")
    val disclaimer: String? = null,
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("typeName")
    val typeName: String?,
    @SerializedName("warrantyVendorGroups")
    val warrantyVendorGroups: List<WarrantyVendorGroup>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        TODO("features"),
        TODO("heading"),
        TODO("icon"),
        TODO("typeName"),
        TODO("warrantyVendorGroups")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Parcelable framework
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
