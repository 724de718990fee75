/*
 * Carries a button color and a font color across Android Parcels, writing and rebuilding both
 * nullable strings through writeToParcel and the CREATOR companion.
 */
package com.pritelix.xcite.data.response

import android.os.Parcel
import android.os.Parcelable

data class ShowAllButton(var btnColor: String?, var fontColor: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShowAllButton> {
        override fun createFromParcel(parcel: Parcel): ShowAllButton {
            // Reads must follow writeToParcel's order, btnColor then fontColor, or the two values
            // swap.
            return ShowAllButton(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShowAllButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(btnColor)
        parcel.writeString(fontColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
