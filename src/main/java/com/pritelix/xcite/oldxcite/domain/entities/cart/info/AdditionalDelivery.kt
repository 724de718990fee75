/*
 * Describes one delivery option with nullable strings and two nullable flags, and can be passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order: hint, both flags, message, method, title, type.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class AdditionalDelivery(
    var hintRichPopup: String?,
    var isAvailable: Boolean?,
    var isChecked: Boolean?,
    var message: String?,
    var method: String?,
    var title: String?,
    var type: String?
) : Parcelable {

    /**
     * Changing field order or count here without changing createFromParcel shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hintRichPopup)
        // Nullable booleans: a presence flag, then the value
        isAvailable.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isChecked.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(message)
        parcel.writeString(method)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDelivery> {
        override fun createFromParcel(parcel: Parcel): AdditionalDelivery {
            // Each flag reads a presence int, then reads a value int only if the presence int is
            // nonzero.
            return AdditionalDelivery(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdditionalDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
