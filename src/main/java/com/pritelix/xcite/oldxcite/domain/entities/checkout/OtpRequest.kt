/*
 * Carries a nullable OTP-sent flag and a message through an Android Parcel, using the same
 * presence-int layout as Otp, so the writer and CREATOR must stay in step.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

class OtpRequest(var otpSent: Boolean?,
                 var otpMessage: String?) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the value when present
        val sent = otpSent
        if (sent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sent) 1 else 0)
        }
        parcel.writeString(otpMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpRequest> = object : Parcelable.Creator<OtpRequest> {
            override fun createFromParcel(`in`: Parcel): OtpRequest {
                // The second readInt runs only when the first was non-zero, so a null flag takes
                // up one int and the message follows it directly.
                return OtpRequest(if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString())
            }

            override fun newArray(size: Int): Array<OtpRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
