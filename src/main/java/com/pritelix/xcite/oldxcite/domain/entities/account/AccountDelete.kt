/*
 * Carries a nullable result code and a message between Android components as a Parcelable, writing
 * and reading the fields in one fixed order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.account

import android.os.Parcel
import android.os.Parcelable

data class AccountDelete (var code: Int?, var message: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable code follows
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountDelete> {
        override fun createFromParcel(parcel: Parcel): AccountDelete {
            // Arguments run left to right, so the flag is read before the code: code 5 parcels as
            // 1, 5, message, and a null code as 0, message.
            return AccountDelete(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountDelete?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDelete> = Creator()
    }
}
