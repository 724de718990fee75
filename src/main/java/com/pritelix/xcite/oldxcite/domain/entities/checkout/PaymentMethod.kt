/*
 * Describes one payment option (its texts, icon, selection and OTP flags) and copies it through an
 * Android Parcel. Strings are written as they are, and each nullable boolean becomes a presence
 * int followed, when present, by 1 or 0. createFromParcel reads the seven fields back in the exact
 * write order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(var additionalData: String?,
                         var icon: String?,
                         var isSelected: Boolean?,
                         var key: String?,
                         var otpEnabled: Boolean?,
                         var title: String?,
                         var type: String?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalData)
        parcel.writeString(icon)
        // A null flag writes only the 0 marker, so it takes one int, while true takes two: 1, 1.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (isSelected!!) {
                    1
                } else {
                    0
                }
            )
        }
        parcel.writeString(key)
        if (otpEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (otpEnabled!!) {
                    1
                } else {
                    0
                }
            )
        }
        parcel.writeString(title)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                // Arguments are evaluated left to right, matching the write order; reordering
                // either side would shift every later read.
                return PaymentMethod(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
