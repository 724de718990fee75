/*
 * Pairs a label with a value as nullable strings and parcels them by hand; writeToParcel and
 * createFromParcel must keep label-then-value order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class BoxPerSqureMeter (
        var label : String?,
        var value : String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoxPerSqureMeter> {
        override fun createFromParcel(parcel: Parcel): BoxPerSqureMeter {
            return BoxPerSqureMeter(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BoxPerSqureMeter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxPerSqureMeter> = Creator()
    }
}
