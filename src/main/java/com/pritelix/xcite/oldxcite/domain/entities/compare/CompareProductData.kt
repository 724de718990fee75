/*
 * Makes a compare entry of four nullable strings Parcelable by writing them and reading them back
 * in one fixed order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare

import android.os.Parcel
import android.os.Parcelable

data class CompareProductData(
        var imageUrl: String?,
        var name: String?,
        var productDeepLink: String?,
        var productId: String?,
) : Parcelable {

    /**
     * Reads the strings in the same order that writeToParcel writes them; changing either order
     * alone would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(productDeepLink)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it; CompareProductsModel also calls
     * it directly for each entry in its list.
     */
    companion object CREATOR : Parcelable.Creator<CompareProductData> {
        override fun createFromParcel(parcel: Parcel): CompareProductData {
            return CompareProductData(parcel)
        }

        override fun newArray(size: Int): Array<CompareProductData?> {
            return arrayOfNulls(size)
        }
    }

}
