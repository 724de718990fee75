/*
 * Holds one product-details tab as three nullable strings and makes it Parcelable so it can be
 * passed through an Android Parcel.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class Tab(
    var tabData: String?,
    var label: String?,
    var type: String?
) : Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order, so
     * adding or reordering a field must change both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabData)
        parcel.writeString(label)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            return Tab(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
}
