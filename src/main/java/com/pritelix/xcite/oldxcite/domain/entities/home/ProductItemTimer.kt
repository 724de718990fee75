/*
 * Holds a timer's icon, label, start time and end time as strings and moves them through an
 * Android Parcel. Nothing here parses the times, so they are kept exactly as received. Creator
 * reads the four strings back in the order writeToParcel writes them: icon, label, start, end.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcel
import android.os.Parcelable

data class ProductItemTimer(
    var icon: String? = null,
    var timerlabel: String? = null,
    var startTime: String? = null,
    var endTime: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(timerlabel)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        // Zero means the parcelled data holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<ProductItemTimer> {
        override fun createFromParcel(parcel: Parcel): ProductItemTimer {
            return ProductItemTimer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductItemTimer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemTimer> = Creator()
    }
}
