/*
 * Describes a product bundle display block and writes it to a Parcel, nesting BundleAddToCart,
 * BundlePrice and each ProductBundleItem through their own writeToParcel and CREATOR methods. The
 * secondary constructor must read values in exactly the order writeToParcel writes them, because a
 * Parcel stores no field names; any mismatch shifts every later read.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.bundle

import android.os.Parcel
import android.os.Parcelable

data class BundleDetails(
    var backgroundColor: String?,
    var backgroundImageUrl: String?,
    var bundleAddToCart: BundleAddToCart?,
    var bundlePrice: BundlePrice?,
    var componentType: String?,
    var count: Int?,
    var icon: String?,
    var productList: List<ProductBundleItem>?,
    var tag: String?,
    var title: String?
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BundleAddToCart.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BundlePrice.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The list is written as the present flag, then the size, then each item, so two items
            // are stored as 1, 2, item, item.
            val size = parcel.readInt()
            val list = ArrayList<ProductBundleItem>(size)
            repeat(size) {
                list.add(ProductBundleItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundImageUrl)
        // Copies the property to a local so the null check and the write see the same value, since
        // a mutable var cannot be smart-cast.
        val bundleAddToCart = this.bundleAddToCart
        if (bundleAddToCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundleAddToCart.writeToParcel(parcel, flags)
        }
        val bundlePrice = this.bundlePrice
        if (bundlePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundlePrice.writeToParcel(parcel, flags)
        }
        parcel.writeString(componentType)
        // count gets its own flag because writeInt cannot encode null; a present count of 5 is
        // written as 1 and then 5.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(icon)
        val productList = this.productList
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productList.size)
            // Items are written inline through their own writeToParcel, so the reader rebuilds
            // each one with ProductBundleItem.CREATOR instead of a typed list read.
            for (item in productList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(tag)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleDetails> {
        override fun createFromParcel(parcel: Parcel): BundleDetails {
            return BundleDetails(parcel)
        }

        override fun newArray(size: Int): Array<BundleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
