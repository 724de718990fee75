/*
 * Carries an add-to-cart button's text and deeplink and flattens them into an Android Parcel, so
 * the object can travel inside a Bundle or Intent. writeToParcel and Creator.createFromParcel must
 * handle the two strings in the same order, text then deeplink.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcel
import android.os.Parcelable

data class ProductItemAddToCart(
    var buttonText: String? = null,
    var buttonDeeplink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(buttonDeeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductItemAddToCart> {
        override fun createFromParcel(parcel: Parcel): ProductItemAddToCart {
            return ProductItemAddToCart(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductItemAddToCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemAddToCart> = Creator()
    }
}
