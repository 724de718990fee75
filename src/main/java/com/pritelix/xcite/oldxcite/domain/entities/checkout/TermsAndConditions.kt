/*
 * Carries the fields of a terms-and-conditions entry and flattens them into an Android Parcel. Six
 * of the seven fields are strings written with writeString, which records null on its own. Only
 * isSubscribed needs a presence int (0 for null), followed by 1 or 0 for its value.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditions(var deeplink: String?,
                               var identifier: String?,
                               var isSubscribed: Boolean?,
                               var title: String?,
                               var type: String?,
                               var termsPart1: String?,
                               var termsPart2: String?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = Creator()
    }

    class Creator : Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditions {
            // Arguments evaluate left to right, so the third read must be the isSubscribed flag to
            // match writeToParcel's order.
            return TermsAndConditions(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(identifier)
        val isSubscribed = this.isSubscribed
        if (isSubscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (isSubscribed) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(termsPart1)
        parcel.writeString(termsPart2)
    }

    override fun describeContents(): Int {
        return 0
    }
}
