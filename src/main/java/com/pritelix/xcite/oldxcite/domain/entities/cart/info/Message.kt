/*
 * Holds a message's info, title and nullable isChecked flag and flattens them into a Parcel, with
 * CREATOR rebuilding them in the same order. The nullable Boolean is stored as one or two ints.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class Message(var info: String?,var title: String?,var isChecked:Boolean?):Parcelable{
    override fun describeContents(): Int  { return 0  }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(title)
        // Presence flag (0 = null, 1 = set) followed by the value itself
        val checked = isChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<Message?> { return arrayOfNulls(size) }
    }
}
