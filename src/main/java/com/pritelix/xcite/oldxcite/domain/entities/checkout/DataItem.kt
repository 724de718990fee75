/*
 * Holds a date, a day label and its slot list, and flattens them into a Parcel and back.
 * writeToParcel and createFromParcel must handle the same fields in the same order. The slot list
 * is framed by a presence flag and a count, and each slot is written inline by SlotItem's own
 * writer.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class DataItem(

	var date: String?,

	var day: String?,

	var slots: List<SlotItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(day)
        // A 0 flag marks a null list, so a null list and an empty one (flag 1, count 0) come back
        // as different values.
        if ( slots==null) out.writeInt(0) else {
            out.writeInt(1)
            val slotList = slots!!
            out.writeInt(slotList.size)
            for ( slot in slotList) {
                slot.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            val ret_date= parcel.readString()
            val ret_day= parcel.readString()
            val part_slots = if ( parcel.readInt() == 0) null else {
                val capacity = parcel.readInt()
                val slots_list = ArrayList<SlotItem>(capacity)
                repeat(capacity) {
                    // Each SlotItem read must consume exactly what its writeToParcel wrote, or
                    // every later slot is misread.
                    slots_list.add(com.pritelix.xcite.oldxcite.domain.entities.checkout.SlotItem.CREATOR.createFromParcel(parcel))
                }
                slots_list
            }
            return DataItem(ret_date, ret_day, part_slots)
        }

        override fun newArray(size: Int): Array<DataItem?> = kotlin.arrayOfNulls(size)
    }
}
