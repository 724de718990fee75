/*
 * Carries four nullable Facebook login settings and makes them Parcelable by hand. writeToParcel
 * writes the strings in declaration order, and Creator.createFromParcel reads them back by
 * position, so both lists must keep the same order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.config

import android.os.Parcel
import android.os.Parcelable

data class FacebookLogin(
    var facebookAuthorizeUrl: String?,
    var facebookRedirectUrl: String?,
    var facebookIosClientId: String?,
    var facebookAndroidClientId: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facebookAuthorizeUrl)
        parcel.writeString(facebookRedirectUrl)
        parcel.writeString(facebookIosClientId)
        parcel.writeString(facebookAndroidClientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FacebookLogin> {
        /**
         * Reads match write order one to one, so swapping two lines would silently swap the
         * values.
         */
        override fun createFromParcel(parcel: Parcel): FacebookLogin {
            return FacebookLogin(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacebookLogin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookLogin> = Creator()
    }

}
