/*
 * Parcelable top-level warranty content grouping metadata, two sections, a heading, packages,
 * translation labels and a type string, of which only heading, packages and type are written to a
 * parcel.
 */
package com.pritelix.xcite.data.warranty

import android.os.Parcel
import android.os.Parcelable

data class WarrantyModel(
    val _meta: Meta? = null,
    val firstSection: FirstSection? = null,
    val heading: String? = null,
    val packages: List<Package>? = null,
    val secondSection: SecondSection? = null,
    val translationLabels: TranslationLabels? = null,
    val type: String? = null
) : Parcelable {
    // Reading from a parcel is not supported yet
    constructor(parcel: Parcel) : this(
            _meta = TODO("_meta")
    )

    /**
     * Writes heading, then packages, then type, so anything reading the parcel must take them in
     * this same order; writeTypedList needs Package to be Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeTypedList(packages)
        parcel.writeString(type)
    }

    /**
     * Zero signals that the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarrantyModel> {
        override fun createFromParcel(parcel: Parcel): WarrantyModel {
            return WarrantyModel(parcel)
        }

        /**
         * The returned array has the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WarrantyModel?> {
            return arrayOfNulls(size)
        }
    }
}
