/*
 * Carries the text, deep link and deep link id of a bundle's add-to-cart button, and writes them
 * to a Parcel as three strings that BundleDetails nests inside its own parcel.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle

import android.os.Parcel
import android.os.Parcelable

data class BundleAddToCart(
    var buttonText: String?,
    var deeplink: String?,
    var deeplinkId: String?
) : Parcelable {
    /**
     * Reads the fields back in write order (buttonText, deeplink, deeplinkId); reordering only one
     * side would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(deeplink)
        parcel.writeString(deeplinkId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleAddToCart> {
        override fun createFromParcel(parcel: Parcel): BundleAddToCart {
            return BundleAddToCart(parcel)
        }

        override fun newArray(size: Int): Array<BundleAddToCart?> {
            return arrayOfNulls(size)
        }
    }
}
