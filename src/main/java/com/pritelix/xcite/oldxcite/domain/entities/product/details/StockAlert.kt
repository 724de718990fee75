/*
 * Holds a stock alert's icon, label, message and title as nullable strings, and writes them into a
 * Parcel in that order so CREATOR can rebuild it.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class StockAlert(var icon: String?, var label: String?, var message: String?, var title: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(label)
        parcel.writeString(message)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockAlert> {
        override fun createFromParcel(parcel: Parcel): StockAlert {
            // The four reads map in order to icon, label, message and title; reordering either
            // this call or writeToParcel alone would shift every value into the wrong field.
            return StockAlert(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StockAlert?> {
            return arrayOfNulls(size)
        }
    }
}
