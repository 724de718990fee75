/*
 * Holds a button's text and deeplink and implements Parcelable by hand: writeToParcel writes both
 * strings and the Creator reads them back in the same order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class AddToCart (
        var buttonDeepLink: String?,
        var buttonText: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonDeepLink)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddToCart> {
        override fun createFromParcel(parcel: Parcel): AddToCart {
            // Reads are positional and must match the write order, deeplink then text; swapping
            // them would exchange the two fields silently.
            return AddToCart(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddToCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCart> = Creator()
    }
}
