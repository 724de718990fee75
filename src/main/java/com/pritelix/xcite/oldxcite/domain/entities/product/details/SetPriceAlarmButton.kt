/*
 * Carries the price alarm button's deep link and text as nullable strings and writes them into a
 * Parcel link first, text second, for rebuilding through CREATOR.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class SetPriceAlarmButton(var buttonDeepLink: String?, var buttonText: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonDeepLink)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetPriceAlarmButton> {
        override fun createFromParcel(parcel: Parcel): SetPriceAlarmButton {
            // Reading back uses the same link-then-text order as writeToParcel, so the
            // constructor's argument order must stay in step with it. Null values come back as
            // null.
            return SetPriceAlarmButton(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SetPriceAlarmButton?> {
            return arrayOfNulls(size)
        }
    }
}
