/*
 * Carries one web store payment option parsed by Gson and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the six fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable Boolean and Double fields travel as a presence int followed by the value.
 */
package com.pritelix.xcite.oldxcite.network.model.response.checkout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WebStorePaymentDto(
    @SerializedName("type") var type: String?,
    @SerializedName("isChecked") var isChecked: Boolean?,
    @SerializedName("title") var title: String?,
    @SerializedName("amount") var amount: String?,
    @SerializedName("amountDouble") var amountDouble: Double?,
    @SerializedName("otpEnabled") var otpEnabled: Boolean?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val isChecked = this.isChecked
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, 1 for true and 0 for false; for example, isChecked =
            // false writes 1 and then 0.
            parcel.writeInt(if (isChecked) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(amount)
        val amountDouble = this.amountDouble
        if (amountDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountDouble)
        }
        val otpEnabled = this.otpEnabled
        if (otpEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otpEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebStorePaymentDto> {
        override fun createFromParcel(parcel: Parcel): WebStorePaymentDto {
            // Each readInt() == 0 check consumes the presence flag before the value, so the reads
            // must match the write order exactly.
            return WebStorePaymentDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<WebStorePaymentDto?> {
            return arrayOfNulls(size)
        }
    }
}
