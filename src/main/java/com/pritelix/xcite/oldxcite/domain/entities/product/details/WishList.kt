/*
 * Holds a wish-list button's deep link and label so Android can pass it between components as a
 * Parcel; the parcel constructor reads the two strings in the same order writeToParcel writes
 * them, so both sides must change together.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class WishList(
    var buttonDeepLink: String?,
    var buttonText: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonDeepLink)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishList> {
        override fun createFromParcel(parcel: Parcel): WishList {
            return WishList(parcel)
        }

        override fun newArray(size: Int): Array<WishList?> {
            return arrayOfNulls(size)
        }
    }
}
