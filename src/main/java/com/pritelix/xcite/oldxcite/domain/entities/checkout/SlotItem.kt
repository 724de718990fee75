/*
 * Represents one slot entry and flattens it into an Android Parcel. writeToParcel and the nested
 * Creator must agree on field order. Each nullable Int or Boolean goes as a presence int (0 for
 * null, 1 otherwise) followed by its value, while strings go straight through writeString. Adding
 * or reordering a field means changing both sides in step.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class SlotItem(var id: Int?, var slotId: String?, var cost: Int?, var costLabel: String?, var available: Int?, var selected: Boolean?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotItem> = Creator()
    }

    class Creator : Parcelable.Creator<SlotItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these reads consume the parcel
         * in the same order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): SlotItem {
            // Nullable values are preceded by a presence flag (0 = null)
            return SlotItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SlotItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(slotId)
        val cost = this.cost
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cost)
        }
        parcel.writeString(costLabel)
        val available = this.available
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(available)
        }
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // selected = false writes 1 then 0, while null writes a single 0.
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
