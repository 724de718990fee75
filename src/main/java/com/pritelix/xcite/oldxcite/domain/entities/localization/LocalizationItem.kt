/*
 * Key/value localization entry that Android can pass in a Parcel; writing and reading must use the
 * same string order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.localization

import android.os.Parcel
import android.os.Parcelable

data class LocalizationItem(var key: String?,
                            var value: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<LocalizationItem> {
        override fun createFromParcel(parcel: Parcel): LocalizationItem {
            // Reads key, then value, matching the write order in writeToParcel; null strings come
            // back as null.
            return LocalizationItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LocalizationItem?> {
            return arrayOfNulls(size)
        }
    }


}
