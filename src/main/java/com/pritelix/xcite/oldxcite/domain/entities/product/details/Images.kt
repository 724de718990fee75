/*
 * Wraps a nullable string list and flattens it into a Parcel as one string list, so a null list
 * comes back as null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable

data class Images(val list: List<String>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeStringList(list)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
            override fun createFromParcel(source: Parcel): Images = Images(source.createStringArrayList())
            override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
        }
    }
}
