/*
 * Holds slot-picker header data (slot and day counts, slot definitions and display text) and makes
 * it Parcelable. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them, and hands each list entry to SlotDefinition's own parceling.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class HeaderInfo(
    var noOfSlots: Int?, var noOfDaysToDisplay: Int?,
    var slotDefinitions: List<SlotDefinition>?,
    var heading: String?, var title: String?, var description: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<SlotDefinition>().apply {
            repeat(parcel.readInt()) {
                add(SlotDefinition.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (noOfSlots == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(noOfSlots!!)
        }
        if (noOfDaysToDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(noOfDaysToDisplay!!)
        }
        // The layout is a presence flag, then the size, then each entry. Two definitions write 1,
        // 2 and then both entries, while null writes only 0.
        if (slotDefinitions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slotDefinitions!!.size)
            slotDefinitions!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.run {
            writeString(heading)
            writeString(title)
            writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderInfo> {
        override fun createFromParcel(parcel: Parcel): HeaderInfo {
            return HeaderInfo(parcel)
        }

        override fun newArray(size: Int): Array<HeaderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
