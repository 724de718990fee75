/*
 * Holds one quick-overview entry as three nullable strings (data, label, type) and writes them
 * into a Parcel in exactly that order for passing between components.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class QuickOverView(var quickData: String?, var label: String?, var type: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quickData)
        parcel.writeString(label)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickOverView> {
        override fun createFromParcel(parcel: Parcel): QuickOverView {
            // The three reads run left to right and map to quickData, label and type as written;
            // adding a field means adding it at the same position on both sides.
            return QuickOverView(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QuickOverView?> {
            return arrayOfNulls(size)
        }
    }
}
