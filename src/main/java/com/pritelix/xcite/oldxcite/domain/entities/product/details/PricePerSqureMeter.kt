/*
 * Holds a label and value pair for a per-square-metre price as nullable strings, and writes them
 * into a Parcel in the order label then value.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class PricePerSqureMeter(var label: String?, var value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePerSqureMeter> {
        override fun createFromParcel(parcel: Parcel): PricePerSqureMeter {
            // The read order mirrors writeToParcel: the first string read is the label, the second
            // the value. A null written for either is read back as null.
            return PricePerSqureMeter(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PricePerSqureMeter?> {
            return arrayOfNulls(size)
        }
    }
}
