/*
 * Keeps a chosen store-pickup id with its label and time as nullable strings. It moves them
 * through a Parcel, writing and reading in the same three-field order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class StorePickup(var selectedStorePickId: String?,var storeLabel: String?,var storeTime: String?
):Parcelable{
    override fun describeContents(): Int  { return 0  }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedStorePickId)
        parcel.writeString(storeLabel)
        parcel.writeString(storeTime)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<StorePickup> {
        override fun createFromParcel(parcel: Parcel): StorePickup {
            return StorePickup(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }
        /**
         * Returns an array of the requested size with every slot null; callers fill the slots.
         */
        override fun newArray(size: Int): Array<StorePickup?> { return arrayOfNulls(size) }
    }
}
