/*
 * Carries a button's deep link and text, and writes both into a Parcel as two strings, link first,
 * so it can pass between Android components.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class OneClickBuy(var buttonDeepLink: String?, var buttonText: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonDeepLink)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneClickBuy> {
        override fun createFromParcel(parcel: Parcel): OneClickBuy {
            // The reads must follow the order in writeToParcel: swapping them would put the text
            // into buttonDeepLink. A null string comes back as null.
            return OneClickBuy(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OneClickBuy?> {
            return arrayOfNulls(size)
        }
    }
}
