/*
 * Gson fills the five nullable strings from JSON keys of the same names, and the hand-written
 * Parcelable code writes them out and reads them back in declaration order.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleOfferData(
        @SerializedName("componentType")
        var componentType: String?,
        @SerializedName("deeplink")
        var deeplink: String?,
        @SerializedName("deeplinkAction")
        var deeplinkAction: String?,
        @SerializedName("deeplinkId")
        var deeplinkId: String?,
        @SerializedName("productList")
        var productList: String?
) :Parcelable{

    /**
     * Writes the five fields in constructor order; null values are allowed because writeString
     * records a null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
        parcel.writeString(deeplink)
        parcel.writeString(deeplinkAction)
        parcel.writeString(deeplinkId)
        parcel.writeString(productList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BundleOfferData> {
        override fun createFromParcel(parcel: Parcel): BundleOfferData {
            // Reads positionally, so adding, removing or reordering a field means changing
            // writeToParcel and this call together.
            return BundleOfferData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BundleOfferData?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleOfferData> = Creator()
    }
}
