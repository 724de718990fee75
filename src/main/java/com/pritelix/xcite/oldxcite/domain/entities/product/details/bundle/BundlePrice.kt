/*
 * Holds a bundle's displayed prices, label and saving percentage, plus a numeric price, and writes
 * them to a Parcel in a fixed order that the parcel constructor reads back; BundleDetails embeds
 * it through the same pair of methods.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle

import android.os.Parcel
import android.os.Parcelable

data class BundlePrice(
    var oldPrice: String?,
    var price: String?,
    var priceDouble: Double?,
    var priceLabel: String?,
    var savePercent: String?
) : Parcelable {
    // priceDouble is preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPrice)
        parcel.writeString(price)
        // The local copy lets the null check smart-cast the mutable property; a price of 12.5 is
        // written as the flag 1 followed by the double 12.5, while null writes only 0 and no
        // double.
        val priceDouble = this.priceDouble
        if (priceDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDouble)
        }
        parcel.writeString(priceLabel)
        parcel.writeString(savePercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundlePrice> {
        override fun createFromParcel(parcel: Parcel): BundlePrice {
            return BundlePrice(parcel)
        }

        override fun newArray(size: Int): Array<BundlePrice?> {
            return arrayOfNulls(size)
        }
    }
}
