/*
 * Holds two nullable colour strings for a button and passes them through an Android Parcel,
 * writing and reading the fields in the same fixed order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.config

import android.os.Parcel
import android.os.Parcelable

data class ShowAllButton(
    var btnColor: String?,
    var fontColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(btnColor)
            writeString(fontColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShowAllButton> {
        /**
         * Reads the strings in the order writeToParcel wrote them, so swapping either side would
         * swap the two colours.
         */
        override fun createFromParcel(parcel: Parcel): ShowAllButton {
            return ShowAllButton(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShowAllButton?> {
            return arrayOfNulls(size)
        }
    }
}
