/*
 * Packs an image URL, a deeplink and an optional position into a Parcel and rebuilds them through
 * Creator. The reader must mirror the writer field for field: two strings first, then the flagged
 * position.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcel
import android.os.Parcelable

data class ProductItemExtraItem(
    var imageUrl: String? = null,
    var deeplink: String? = null,
    var position: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(deeplink)
        // A leading 0/1 flag marks whether the nullable position follows
        val position = this.position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductItemExtraItem> {
        override fun createFromParcel(parcel: Parcel): ProductItemExtraItem {
            // The flag is read first because the condition runs before the else branch. Position 5
            // was written as 1 then 5, so the flag 1 leads to reading 5. A null position was
            // written as a lone 0, so nothing more is read.
            return ProductItemExtraItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductItemExtraItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemExtraItem> = Creator()
    }
}
