/*
 * Carries a set-alarm button's text and deep link through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order, text before link, or the two values
 * come back swapped.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcel
import android.os.Parcelable

data class SetAlarmButton(
    var buttonText: String? = null,
    var buttonDeepLink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(buttonDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SetAlarmButton> {
        override fun createFromParcel(parcel: Parcel): SetAlarmButton {
            return SetAlarmButton(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SetAlarmButton?> {
            // Android calls this when reading arrays of this type, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetAlarmButton> = Creator()
    }
}
