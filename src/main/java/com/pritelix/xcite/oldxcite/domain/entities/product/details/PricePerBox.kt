/*
 * Holds a label and value pair for a per-box price, both kept as nullable strings, and writes them
 * into a Parcel label first.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class PricePerBox(var label: String?, var value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePerBox> {
        override fun createFromParcel(parcel: Parcel): PricePerBox {
            // Each readString consumes the next string in write order, so the first becomes label
            // and the second value; changing one side alone mixes them.
            return PricePerBox(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PricePerBox?> {
            return arrayOfNulls(size)
        }
    }
}
