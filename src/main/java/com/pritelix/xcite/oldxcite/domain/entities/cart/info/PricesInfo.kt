/*
 * Pairs a price's display text with its numeric amount, title and type, and parcels them.
 * writeToParcel writes three strings then a double, and CREATOR reads them in that exact order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class PricesInfo(var amount: String?,var title: String?,var type: String?, var amountDouble: Double
):Parcelable
{
    override fun describeContents(): Int  { return 0  }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(title)
        parcel.writeString(type)
        // amountDouble is non-null, so it is written with no presence flag.
        parcel.writeDouble(amountDouble)
    }

    companion object CREATOR : Parcelable.Creator<PricesInfo> {
        override fun createFromParcel(parcel: Parcel): PricesInfo {
            return PricesInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble())
        }
        override fun newArray(size: Int): Array<PricesInfo?> { return arrayOfNulls(size) }
    }
}
