/*
 * Records a selected warranty as seven nullable strings: type id, warranty id, code, option,
 * price, applied product id and an update link. writeToParcel writes them in constructor order,
 * and CREATOR reads them back one per constructor argument. Field position is the only link
 * between the two sides.
 */
package com.pritelix.xcite.oldxcite.domain.entities.cart.info

import android.os.Parcel
import android.os.Parcelable

data class SelectedWarranty(var warrantyTypeId: String?,var warrantyId: String?,var code: String?
                           ,var option: String?, var price: String?, var warrantyAppliedProductId: String?
                           ,var updateWarrantyDeepLink: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(warrantyTypeId)
        parcel.writeString(warrantyId)
        parcel.writeString(code)
        parcel.writeString(option)
        parcel.writeString(price)
        parcel.writeString(warrantyAppliedProductId)
        // A new field needs a write appended here and a readString at the same position in
        // createFromParcel.
        parcel.writeString(updateWarrantyDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedWarranty> {
        override fun createFromParcel(parcel: Parcel): SelectedWarranty {
            // Each readString fills the next constructor parameter by position, so these seven
            // reads line up with the seven writes. A string written as null comes back as null.
            return SelectedWarranty(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }
        override fun newArray(size: Int): Array<SelectedWarranty?> { return arrayOfNulls(size) }
    }
}
