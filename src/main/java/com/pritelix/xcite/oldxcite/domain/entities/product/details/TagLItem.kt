/*
 * Carries one product tag as five nullable strings, such as its name, position and colours, and
 * writes them to an Android Parcel so it can be passed between components.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class TagLItem (
	var id: String?,
	var name: String?,
	var position: String?,
	var backgroundColor: String?,
	var textColor: String?
): Parcelable {

    /**
     * Write order here must match the read order in createFromParcel, since Parcel strings are not
     * keyed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagLItem> {
        /**
         * Rebuilds the tag by reading five strings by position; fields written as null come back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): TagLItem {
            return TagLItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagLItem?> {
            return arrayOfNulls(size)
        }
    }
}
