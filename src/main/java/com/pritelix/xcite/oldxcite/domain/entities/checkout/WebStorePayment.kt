/*
 * Describes one payment option, with an amount held both as a string and as a Double, plus checked
 * and OTP states, and flattens it into an Android Parcel. Strings go through writeString. Each
 * nullable Boolean or Double is preceded by a presence int, 0 for null, and Booleans are stored as
 * 1 or 0. It is a plain class, not a data class, so equality and hashing are by identity.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

class WebStorePayment(var type: String?,
                       var isChecked: Boolean?,
                       var title: String?,
                       var amount: String?,
                       var amountDouble: Double?,
                       var otpEnabled: Boolean?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebStorePayment> = Creator()
    }

    class Creator : Parcelable.Creator<WebStorePayment> {
        /**
         * The reads follow writeToParcel's order exactly. amountDouble is read with readDouble
         * after its flag, so reordering any read would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): WebStorePayment {
            return WebStorePayment(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WebStorePayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val isChecked = this.isChecked
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(amount)
        val amountDouble = this.amountDouble
        if (amountDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountDouble)
        }
        val otpEnabled = this.otpEnabled
        if (otpEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otpEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
