/*
 * Holds a nullable code, message and quoteId, and makes them Parcelable so Android can flatten the
 * object into a Parcel and rebuild it through CREATOR.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.qty

import android.os.Parcel
import android.os.Parcelable

data class UpdateCart(
    var code: Int?,
    var message: String?,
    var quoteId: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them. The first readInt is the null flag,
     * so a code of 5 arrives as 1 then 5, while a null code leaves only the 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null code, 1 a present one
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(message)
        parcel.writeString(quoteId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateCart> {
        override fun createFromParcel(parcel: Parcel): UpdateCart {
            return UpdateCart(parcel)
        }

        override fun newArray(size: Int): Array<UpdateCart?> {
            return arrayOfNulls(size)
        }
    }
}
