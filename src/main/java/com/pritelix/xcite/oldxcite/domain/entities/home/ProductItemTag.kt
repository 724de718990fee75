/*
 * Holds a product tag's id, name, background and text colors and an optional position, and moves
 * them through an Android Parcel. writeToParcel writes four strings and then a flagged int.
 * Creator.createFromParcel reads them back in that same order. Adding or reordering a field means
 * changing both methods together.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductItemTag(
    @SerializedName(value = "id")
    var id: String? = null,
    var name: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var position: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        // A leading 0/1 flag marks whether the nullable position follows
        val position = this.position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductItemTag> {
        override fun createFromParcel(parcel: Parcel): ProductItemTag {
            // Reads the four strings in write order, then the position. A null position was
            // written as a single 0. A value such as 3 was written as 1 followed by 3.
            return ProductItemTag(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductItemTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItemTag> = Creator()
    }
}
