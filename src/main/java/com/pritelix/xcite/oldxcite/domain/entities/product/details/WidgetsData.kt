/*
 * Describes a widget's component type and deep link target, read from JSON by Gson through the
 * SerializedName keys and made Parcelable for passing through an Android Parcel.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property keeps the JSON mapping
 * working.
 */
data class WidgetsData(

    @SerializedName("componentType")
    var componentType: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("deeplinkAction")
    var deeplinkAction: String?,
    @SerializedName("deeplinkId")
    var deeplinkId: String?
) : Parcelable {

    /**
     * The Parcel layout is separate from the JSON keys: fields go in declaration order and
     * createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
        parcel.writeString(deeplink)
        parcel.writeString(deeplinkAction)
        parcel.writeString(deeplinkId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetsData> {
        override fun createFromParcel(parcel: Parcel): WidgetsData {
            return WidgetsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WidgetsData?> {
            return arrayOfNulls(size)
        }
    }
}
