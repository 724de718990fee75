/*
 * Carries six nullable Google login settings: authorize and token URLs, client ids and redirect
 * URIs. It implements Parcelable manually, with writeToParcel and Creator.createFromParcel forming
 * a purely positional pair. Adding or reordering a constructor parameter means changing both
 * methods the same way.
 */
package com.pritelix.xcite.oldxcite.domain.entities.config

import android.os.Parcel
import android.os.Parcelable

data class GoogleLogin(
    var googleAuthorizeUrl: String?,
    var googleAccessTokenUrl: String?,
    var googleios_clientid: String?,
    var googleAndroidClientId: String?,
    var googleIosRedirectUri: String?,
    var googleAndroidRedirectUri: String?

): Parcelable {

    /**
     * Null strings round-trip, since Parcel.readString returns null where a null was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(googleAuthorizeUrl)
        parcel.writeString(googleAccessTokenUrl)
        parcel.writeString(googleios_clientid)
        parcel.writeString(googleAndroidClientId)
        parcel.writeString(googleIosRedirectUri)
        parcel.writeString(googleAndroidRedirectUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoogleLogin> {
        /**
         * Arguments follow the write order exactly: the third readString fills googleios_clientid,
         * the sixth googleAndroidRedirectUri.
         */
        override fun createFromParcel(parcel: Parcel): GoogleLogin {
            return GoogleLogin(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GoogleLogin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field required for Android to rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleLogin> = Creator()
    }

}
