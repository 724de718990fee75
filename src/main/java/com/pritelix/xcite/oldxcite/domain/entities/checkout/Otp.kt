/*
 * Carries a nullable OTP verification flag and a message through an Android Parcel; the writer and
 * CREATOR must keep the same field order, because a Parcel stores no field names.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

class Otp(var otpVerify: Boolean?,
          var otpMessage: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the value when present
        val verify = otpVerify
        if (verify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verify) 1 else 0)
        }
        parcel.writeString(otpMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Otp> = object : Parcelable.Creator<Otp> {
            override fun createFromParcel(`in`: Parcel): Otp {
                // Arguments are read left to right: the presence int, then the flag int only when
                // presence is non-zero, then the message; false is written as 1, 0 and reads back
                // as false.
                return Otp(if (`in`.readInt() == 0) null else `in`.readInt() != 0, `in`.readString())
            }

            override fun newArray(size: Int): Array<Otp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
