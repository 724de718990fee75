/*
 * Parcels a nullable list of compare entries and keeps a null list distinct from an empty one.
 * writeToParcel writes a flag, then the size and each entry, and the parcel constructor reads them
 * back in that order through CompareProductData's creator.
 */
package com.pritelix.xcite.oldxcite.domain.entities.compare

import android.os.Parcel
import android.os.Parcelable

data class CompareProductsModel(
    val products: List<CompareProductData>?
) : Parcelable {
    // Parcel layout: presence flag (0 = null, 1 = present), then size and each item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A zero flag restores a null list without reading a size.
            null
        } else {
            val size = parcel.readInt()
            // Sized to the written count, so a written size of 3 reads exactly three entries.
            val list = ArrayList<CompareProductData>(size)
            repeat(size) {
                list.add(CompareProductData.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so that the null check smart-casts.
        val products = this.products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (data in products) {
                data.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompareProductsModel> {
        override fun createFromParcel(parcel: Parcel): CompareProductsModel {
            return CompareProductsModel(parcel)
        }

        override fun newArray(size: Int): Array<CompareProductsModel?> {
            return arrayOfNulls(size)
        }
    }
}
