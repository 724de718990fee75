/*
 * Holds a status, an optional header and an optional list of items, and flattens them into an
 * Android Parcel. Each nullable part is preceded by a presence int, 0 for null. The header and
 * each list item are written by their own writeToParcel and read back through their own CREATOR.
 * The bytes each one reads must line up exactly with what it wrote, or every later field shifts.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class Slots(val status: Int?,
                  val headerInfo: HeaderInfo?,
                  var data: List<DataItem>?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slots> = Creator()
    }

    class Creator : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            // Nullable values are preceded by a presence flag (0 = null)
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val headerInfo = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel)
            var data: ArrayList<DataItem>? = null
            // A non-null list is written as flag 1, then its size, then each item. An empty list
            // comes back as an empty list rather than null, since only the flag decides.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<DataItem>(size)
                repeat(size) {
                    list.add(DataItem.CREATOR.createFromParcel(parcel))
                }
                data = list
            }
            return Slots(status, headerInfo, data)
        }

        override fun newArray(size: Int): Array<Slots?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        val headerInfo = this.headerInfo
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The caller's flags are passed through unchanged to the nested writers.
            headerInfo.writeToParcel(parcel, flags)
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
