/*
 * Holds a timer's start and end times, icon and label as raw strings with no parsing, and makes it
 * Parcelable for passing through an Android Parcel.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class Timer (
	var endTime: String?,
	var icon: String?,
	var startTime: String?,
	var timerLabel: String?
): Parcelable {

    /**
     * The order endTime, icon, startTime, timerLabel must match the positional reads in
     * createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(icon)
        parcel.writeString(startTime)
        parcel.writeString(timerLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Timer> {
        override fun createFromParcel(parcel: Parcel): Timer {
            return Timer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Timer?> {
            return arrayOfNulls(size)
        }
    }
}
