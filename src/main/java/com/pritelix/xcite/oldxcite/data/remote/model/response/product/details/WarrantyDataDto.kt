package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) class representing the warranty details of the product coming as one of the components in
 * product details.
 *
 * This class uses the Gson library for JSON serialization and deserialization.
 *
 * @property plan The name of the warranty plan.
 * @property warrantyInfo Additional information about the warranty.
 * @property imageUrl The URL of the image associated with the warranty (optional).
 * @property isSelected Indicates whether the warranty is selected.
 */
data class WarrantyDataDto(
    @SerializedName("plan") var plan: String?,
    @SerializedName("warrantyTypeId") var warrantyTypeId: String?,
    @SerializedName("warrantyInfo") var warrantyInfo: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("isSelected") var isSelected: Boolean?,
    @SerializedName("options") var optionDtos: List<WarrantyOptionDto>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(WarrantyOptionDto.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plan)
        parcel.writeString(warrantyTypeId)
        parcel.writeString(warrantyInfo)
        parcel.writeString(imageUrl)
        // writeValue keeps a null isSelected, which a primitive writeBoolean could not; the
        // constructor reads it back with readValue.
        parcel.writeValue(isSelected)
        // A null list is written as a marker and read back as null by createTypedArrayList, not as
        // an empty list.
        parcel.writeTypedList(optionDtos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarrantyDataDto> {
        override fun createFromParcel(parcel: Parcel): WarrantyDataDto {
            return WarrantyDataDto(parcel)
        }

        override fun newArray(size: Int): Array<WarrantyDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
