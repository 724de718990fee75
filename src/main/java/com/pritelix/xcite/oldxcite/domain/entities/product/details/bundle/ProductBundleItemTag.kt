/*
 * Carries one display tag of a bundle item, made of six nullable strings, through an Android
 * Parcel. No presence flags are needed, since writeString and readString carry null themselves.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle

import android.os.Parcel
import android.os.Parcelable

data class ProductBundleItemTag(
        var tag: String?,
        var backgroundColor: String?,
        var label: String?,
        var type: String?,
        var position: String?,
        var style: String?

) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * The write order must match the Parcel constructor's read order, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tag)
        writeString(backgroundColor)
        writeString(label)
        writeString(type)
        writeString(position);
        writeString(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBundleItemTag> = object : Parcelable.Creator<ProductBundleItemTag> {
            override fun createFromParcel(source: Parcel): ProductBundleItemTag = ProductBundleItemTag(source)
            override fun newArray(size: Int): Array<ProductBundleItemTag?> = arrayOfNulls(size)
        }
    }
}
