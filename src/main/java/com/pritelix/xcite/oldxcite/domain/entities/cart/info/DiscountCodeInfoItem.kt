/*
 * Carries a discount code with its description and title through an Android Parcel. writeToParcel
 * writes the three nullable strings in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class DiscountCodeInfoItem(var code: String?,var description: String?, var title: String?
):Parcelable{
    override fun describeContents(): Int  { return 0  }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(title)
    }
    /**
     * Parcel values carry no names, so reads must mirror writeToParcel exactly; swapping two reads
     * would silently swap code, description and title.
     */
    companion object CREATOR : Parcelable.Creator<DiscountCodeInfoItem> {
        override fun createFromParcel(parcel: Parcel): DiscountCodeInfoItem {
            return DiscountCodeInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }
        override fun newArray(size: Int): Array<DiscountCodeInfoItem?> { return arrayOfNulls(size) }
    }
}
