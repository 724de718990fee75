/*
 * Describes one delivery group, with its id, error flag, title, product items and delivery
 * options, and parcels it by hand. Each nullable int, boolean or list is preceded by an int
 * presence flag (0 for null, 1 otherwise). Lists add a size and then each element written inline.
 * createFromParcel reads in exactly the order writeToParcel writes, so adding or reordering a
 * field means changing both.
 */
package com.pritelix.xcite.oldxcite.domain.entities.checkout

import android.os.Parcel
import android.os.Parcelable

data class DeliveryGroups(
    var groupId: Int?,
    var groupError: Boolean?,
    var title: String?,
    var itemsInfo: List<ProductItemInfo>?,
    var deliveryOptionsTitle: String?,
    var deliveryOptions: List<DeliveryItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeInt cannot carry null, so the flag lets a null id come back as null rather than as
        // some number.
        if ( groupId==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(groupId!!)
        }
        if ( groupError==null) out.writeInt(0) else {
            out.writeInt(1)
            // The Boolean is stored as an int, with true as 1 and false as 0; the reader treats
            // any nonzero value as true.
            out.writeInt(if (groupError!!) 1 else 0)
        }
        out.writeString(title)
        if ( itemsInfo==null) out.writeInt(0) else {
            out.writeInt(1)
            val items = itemsInfo!!
            out.writeInt(items.size)
            for ( item in items) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(deliveryOptionsTitle)
        if ( deliveryOptions==null) out.writeInt(0) else {
            out.writeInt(1)
            val options = deliveryOptions!!
            out.writeInt(options.size)
            for ( option in options) {
                option.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeliveryGroups> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroups {
            val is_not_groupId_null = parcel.readInt()
            val ret_groupId = if (is_not_groupId_null == 0) null else parcel.readInt()
            val is_not_groupError_null = parcel.readInt()
            val ret_groupError = if (is_not_groupError_null == 0) null else parcel.readInt() != 0
            val ret_title= parcel.readString()
            val part_itemsInfo = if ( parcel.readInt() == 0) null else {
                val capacity = parcel.readInt()
                val itemsInfo_list = ArrayList<ProductItemInfo>(capacity)
                repeat(capacity) {
                    itemsInfo_list.add(com.pritelix.xcite.oldxcite.domain.entities.checkout.ProductItemInfo.CREATOR.createFromParcel(parcel))
                }
                itemsInfo_list
            }
            val ret_deliveryOptionsTitle= parcel.readString()
            val part_deliveryOptions = if ( parcel.readInt() == 0) null else {
                // The count right after the flag sizes the list: a count of 3 reads three
                // DeliveryItem records straight from the parcel, so each element's reader must
                // consume exactly what its writer wrote.
                val capacity = parcel.readInt()
                val deliveryOptions_list = ArrayList<DeliveryItem>(capacity)
                repeat(capacity) {
                    deliveryOptions_list.add(com.pritelix.xcite.oldxcite.domain.entities.checkout.DeliveryItem.CREATOR.createFromParcel(parcel))
                }
                deliveryOptions_list
            }
            return DeliveryGroups(ret_groupId, ret_groupError, ret_title, part_itemsInfo, ret_deliveryOptionsTitle, part_deliveryOptions)
        }

        override fun newArray(size: Int): Array<DeliveryGroups?> = kotlin.arrayOfNulls(size)
    }
}
