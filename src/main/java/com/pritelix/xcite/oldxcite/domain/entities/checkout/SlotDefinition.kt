/*
 * Describes one delivery slot as four nullable strings and parcels them in declaration order, with
 * CREATOR rebuilding it through the Parcel constructor.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class SlotDefinition(var id: String?, var title: String?, var timings: String?, var fareyeSlotId:String?): Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; writeString accepts null, so
     * no presence flags are needed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(timings)
        parcel.writeString(fareyeSlotId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotDefinition> {
        override fun createFromParcel(parcel: Parcel): SlotDefinition {
            return SlotDefinition(parcel)
        }

        override fun newArray(size: Int): Array<SlotDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
