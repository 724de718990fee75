/*
 * Carries one delivery choice and turns it into an Android Parcel and back. writeToParcel and
 * createFromParcel must handle the fields in the same order, and nullable non-string fields carry
 * a presence flag.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOption(
    var deepLink: String?,
    var isChecked: Boolean?,
    var message: Message?,
    var title: String?,
    var type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLink)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val checked = isChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean itself is written as a second int, so true is written as 1 then 1.
            parcel.writeInt(if (checked) 1 else 0)
        }
        val msg = message
        if (msg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Message writes its own fields inline here, so Message.CREATOR must read exactly
            // those bytes before title is read.
            msg.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOption> {
        override fun createFromParcel(parcel: Parcel): DeliveryOption {
            return DeliveryOption(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Message.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryOption?> {
            return arrayOfNulls(size)
        }
    }
}
