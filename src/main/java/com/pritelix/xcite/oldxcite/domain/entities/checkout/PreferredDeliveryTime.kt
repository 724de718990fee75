/*
 * A nullable label and value pair, made Parcelable by hand so it can travel in Android bundles and
 * intents.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class PreferredDeliveryTime(
    var label: String?,
    var value: String?
) : Parcelable {
    /**
     * Writes label, then value; createFromParcel reads them back in that order, so both methods
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PreferredDeliveryTime> {
        override fun createFromParcel(parcel: Parcel) = PreferredDeliveryTime(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<PreferredDeliveryTime?> = arrayOfNulls(size)
    }
}
