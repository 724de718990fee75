/*
 * Carries one product in a bundle between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so both must change together. Tags are written inline
 * through ProductBundleItemTag's own writeToParcel and read back through its CREATOR. CREATOR is
 * what Android calls to rebuild instances.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle

import android.os.Parcel
import android.os.Parcelable

data class ProductBundleItem(
        var imageUrl: String?,
        var isSaleable: Boolean?,
        var name: String?,
        var oldPrice: String?,
        var price: String?,
        var priceDouble: Double?,
        var productDeepLink: String?,
        var productId: String?,
        var savePercent: String?,
        var sku: String?,
        var isMyFav: Boolean?,
        var thumbImages: List<String>?,
        var tagList: List<ProductBundleItemTag>? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because a Parcel has no field names; one
     * missing or extra read shifts every later value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readDouble() },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt().let { if (it == 0) null else source.readInt() != 0 },
            source.createStringArrayList(),
            source.readInt().let { if (it == 0) null else ArrayList<ProductBundleItemTag>().apply { repeat(source.readInt()) { add(ProductBundleItemTag.CREATOR.createFromParcel(source)) } } }
    )

    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        if (isSaleable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans go out as ints, true as 1; the reader treats any nonzero int as true.
            dest.writeInt(if (isSaleable == true) 1 else 0)
        }
        dest.writeString(name)
        dest.writeString(oldPrice)
        dest.writeString(price)
        if (priceDouble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.priceDouble!!)
        }
        dest.writeString(productDeepLink)
        dest.writeString(productId)
        dest.writeString(savePercent)
        dest.writeString(sku)
        if (isMyFav == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMyFav == true) 1 else 0)
        }
        // writeStringList records a null list itself, so createStringArrayList gives back null
        // without a presence flag here.
        dest.writeStringList(thumbImages)
        if (tagList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes first so the reader's repeat knows how many tags follow; two tags
            // write 1, 2, then two tag records.
            dest.writeInt(tagList!!.size)
            // No class name is written before each tag, so the reader must build them with
            // ProductBundleItemTag.CREATOR directly.
            tagList!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBundleItem> = object : Parcelable.Creator<ProductBundleItem> {
            override fun createFromParcel(source: Parcel): ProductBundleItem = ProductBundleItem(source)
            override fun newArray(size: Int): Array<ProductBundleItem?> = arrayOfNulls(size)
        }
    }
}
