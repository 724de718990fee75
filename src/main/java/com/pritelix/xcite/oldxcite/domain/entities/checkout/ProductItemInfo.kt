/*
 * Carries one checkout line item (identifiers, display text, quantities, prices, pickup source and
 * an optional warranty) and flattens it into an Android Parcel. writeToParcel emits the fields in
 * a fixed sequence, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same sequence, so the two lists must always be changed together. Strings go
 * straight through writeString, which handles null itself, while the nullable Int, Double and
 * warranty fields each get a leading Int flag.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable
import com.pritelix.xcite.oldxcite.domain.entities.cart.info.SelectedWarranty

data class ProductItemInfo (
        var productId : String?,
        var sku : String?,
        var itemType : String?,
        var name : String?,
        var imageUrl : String?,
        var qty : Int?,
        var unavailableqty : Int?,
        var price : String?,
        var itemMessage : String?,
        var unconfirmedBtnText : String?,
        var action : String?,
        var priceDouble : Double?,
        var pickupFrom: String?,
        var selectedWarranty: SelectedWarranty?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() != 0) SelectedWarranty.createFromParcel(parcel) else null)

    /**
     * Reads have no field names, only position, so a field added here without the same position in
     * the Parcel constructor shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(sku)
        parcel.writeString(itemType)
        parcel.writeString(name)
        parcel.writeString(imageUrl)

        // A null qty writes a single 0; a qty of 3 writes two ints, 1 then 3.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty!!)
        }

        if (unavailableqty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unavailableqty!!)
        }

        parcel.writeString(price)
        parcel.writeString(itemMessage)
        parcel.writeString(unconfirmedBtnText)
        parcel.writeString(action)

        // The flag is an Int but the value is a Double, so the reader must call readDouble after
        // the flag.
        if (priceDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDouble!!)
        }

        parcel.writeString(pickupFrom)
        // The warranty writes its own fields after the flag, so its write order decides what
        // SelectedWarranty.createFromParcel reads back.
        if (selectedWarranty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedWarranty!!.writeToParcel(parcel,flags)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductItemInfo> {
        override fun createFromParcel(parcel: Parcel): ProductItemInfo {
            return ProductItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
