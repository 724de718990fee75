/*
 * Carries one delivery option's availability, selection, labels and slot flag, and lets Android
 * pass it between components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because the Parcel stores no field names. CREATOR calls that
 * constructor to rebuild an instance.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class DeliveryItem(
    var deliveryOptionId: Int?,
    var isAvailable: Boolean?,
    var isChecked: Boolean?,
    var title: String?,
    var charges: String?,
    var message: String?,
    var messagePart: String?,
    var slotBased: Boolean?,
    var hintRichPopup: String?,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel wrote them. For each nullable Int or
     * Boolean it first reads a presence flag, and it reads the value only when that flag is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written as a single 0 for null, or as 1 followed by the value, so
        // 42 becomes 1, 42.
        if (deliveryOptionId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryOptionId!!)
        }
        parcel.run {
            when (isAvailable) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // A Boolean is written as 1 or 0 after its presence flag, so false writes 1, 0
                    // and null writes a single 0.
                    writeInt(if (isAvailable!!) 1 else 0)
                }
            }
            when (isChecked) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (isChecked!!) 1 else 0)
                }
            }
            writeString(title)
            writeString(charges)
            writeString(message)
            writeString(messagePart)
            when (slotBased) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (slotBased!!) 1 else 0)
                }
            }
            writeString(hintRichPopup)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryItem> {
        override fun createFromParcel(parcel: Parcel): DeliveryItem {
            return DeliveryItem(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryItem?> {
            return arrayOfNulls(size)
        }
    }
}
