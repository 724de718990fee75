/*
 * Carries map and word-address visibility flags, a link, coordinate strings, nested form groups
 * and a pin address for an address form.
 */
package com.pritelix.xcite.oldxcite.domain.entities.address.form

import com.google.gson.annotations.SerializedName

 /**
  * Gson reads addressFormData from the key addresdFormData, which must stay as spelled;
  * whatThreeWords is untyped Any and may hold any JSON shape.
  */
 data class AddressFormResponse(

    @SerializedName("showMap")
    var showMap: Boolean? = null,
    @SerializedName("showWhatWords")
    var showWhatWords: Boolean? = null,
    @SerializedName("pickYourWordsLink")
    var pickYourWordsLink: String? = null,
    @SerializedName("whatThreeWords")
    var whatThreeWords: Any? = null,
    @SerializedName("whatThreeWordsLabel")
    var whatThreeWordsLabel: String? = null,
    @SerializedName("latitudeValue")
    var latitudeValue: String? = null,
    @SerializedName("longitudeValue")
    var longitudeValue: String? = null,
    @SerializedName("addresdFormData")
    var addressFormData: List<AddressFormData>? = null,
    @SerializedName("pinAddress")
    var pinAddress: String? = null
)
