/*
 * Holds the data for one cart line and lets it be passed between Android components through a
 * Parcel. writeToParcel writes every field in declaration order, and the private constructor reads
 * them back in exactly the same order. Strings go straight through writeString and readString,
 * which carry null themselves, while nullable booleans, doubles and nested objects each get a
 * presence int first. If a field is added or reordered on only one side, every later read shifts.
 * CREATOR is how the platform rebuilds an instance from a Parcel.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

import com.pritelix.xcite.oldxcite.domain.entities.product.details.BoxPerSqureMeter
import com.pritelix.xcite.oldxcite.domain.entities.product.details.BundleOfferData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerBox
import com.pritelix.xcite.oldxcite.domain.entities.product.details.PricePerSqureMeter

/**
 * Every property is nullable except qty, which defaults to 0, so qty is the only property written
 * as a bare int with no presence flag.
 */
data class CartItemInfo(
    var deliveryOption: List<DeliveryOption>?,
    var imageUrl: String?,
    var isSaleable: Boolean?,
    var isSecretDeal: Boolean?,
    var isStorePickupAvailable: Boolean?,
    var isWarrantyApplied: Boolean?,
    var isWarrantyAvailable: Boolean?,
    var itemId: String?,
    var itemMessage: String?,
    var itemType: String?,
    var label: String?,
    var name: String?,
    var oldPrice: String?,
    var price: String?,
    var priceDouble: Double?,
    var productId: String?,
    var productType: String?,
    var qty: Int = 0,
    var savePercent: String?,
    var selectedWarranty: SelectedWarranty?,
    var sku: String?,
    var storePickupData: StorePickup?,
    var bundleOfferData: BundleOfferData?,
    var boxPerSqureMeter: BoxPerSqureMeter?,
    var pricePerBox: PricePerBox?,
    var pricePerSqureMeter: PricePerSqureMeter?,
    var tilesConversionDouble: Double?,
    var tilesLength: String?,
    var tilesWidth: String?,
    var brand: String?,
    var color: String?,
    var category: String?
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { DeliveryOption.CREATOR.createFromParcel(parcel) } },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt()!=0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt()!=0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt()!=0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt()!=0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt()!=0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { SelectedWarranty.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { StorePickup.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { BundleOfferData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { BoxPerSqureMeter.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PricePerBox.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PricePerSqureMeter.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {  parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null Boolean writes one int (0), and a present one writes two. For example, isSaleable =
     * false writes 1 then 0. The constructor relies on this exact shape to know how many ints to
     * consume.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deliveryOption == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader's List(size) call knows how
            // many DeliveryOption records follow. An empty list writes 1 then 0 and reads back as
            // an empty list, not null.
            parcel.writeInt(deliveryOption!!.size)
            for (option in deliveryOption!!) {
                // Each option writes its own fields inline with no separator, so
                // DeliveryOption.CREATOR must read back exactly what this call writes.
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imageUrl)


        if (isSaleable == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no nullable boolean slot here, so the value is stored as an int, and the
            // reader turns any nonzero int into true.
            parcel.writeInt(if (isSaleable!!) 1 else 0)
        }
        if (isSecretDeal == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSecretDeal!!) 1 else 0)
        }

        if (isStorePickupAvailable == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStorePickupAvailable!!) 1 else 0)
        }

        if (isWarrantyApplied == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWarrantyApplied!!) 1 else 0)
        }

        if (isWarrantyAvailable == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWarrantyAvailable!!) 1 else 0)
        }
        parcel.writeString(itemId)
        parcel.writeString(itemMessage)
        parcel.writeString(itemType)
        parcel.writeString(label)
        parcel.writeString(name)
        parcel.writeString(oldPrice)
        parcel.writeString(price)
        if (priceDouble == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only a present double writes eight bytes after the flag. A null writes just the 0
            // flag, so the reader skips readDouble entirely.
            parcel.writeDouble(priceDouble!!)
        }

        parcel.writeString(productId)
        parcel.writeString(productType)
        // qty is written unconditionally, matching the plain parcel.readInt() in the constructor
        // at the same position.
        parcel.writeInt(qty)
        parcel.writeString(savePercent)
        if (selectedWarranty == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects follow the same inline rule as the delivery options: their own
            // writeToParcel output sits directly between the surrounding fields.
            selectedWarranty!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(sku)
        if (storePickupData == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storePickupData!!.writeToParcel(parcel, flags)
        }
        if (bundleOfferData == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bundleOfferData!!.writeToParcel(parcel, flags)
        }
        if (boxPerSqureMeter == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            boxPerSqureMeter!!.writeToParcel(parcel, flags)
        }
        if (pricePerBox == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricePerBox!!.writeToParcel(parcel, flags)
        }
        if (pricePerSqureMeter == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricePerSqureMeter!!.writeToParcel(parcel, flags)
        }
        if (tilesConversionDouble == null) {

            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // tilesConversionDouble is the second nullable double and uses the same
            // flag-then-value layout as priceDouble.
            parcel.writeDouble(tilesConversionDouble!!)
        }
        parcel.writeString(tilesLength)
        parcel.writeString(tilesWidth)
        parcel.writeString(brand)
        parcel.writeString(color)
        // category is the last value written and the last read, so the stream ends here.
        parcel.writeString(category)




    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the private constructor, so all reading logic lives in one place, next to the
     * field list it must mirror.
     */
    class Creator : Parcelable.Creator<CartItemInfo> {
        override fun createFromParcel(parcel: Parcel): CartItemInfo {
            return CartItemInfo(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls, as the platform fills it in
         * afterwards.
         */
        override fun newArray(size: Int): Array<CartItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemInfo> = Creator()
    }

}
