/*
 * Holds one set of price values read from a JSON response: a numeric default price, several
 * preformatted price strings and two Boolean flags, with Gson mapping each snake_case key to its
 * property through @SerializedName.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class KWD(
    @SerializedName("default")
    var default: Double? = null,
    @SerializedName("default_formated")
    var defaultFormated: String? = null,
    @SerializedName("default_afterseecdiscount")
    var defaultAfterseecdiscount: String? = null,
    @SerializedName("default_original_formated")
    var defaultOriginalFormated: String? = null,
    @SerializedName("mobilapp_before_price")
    var mobilappBeforePrice: String? = null,
    @SerializedName("default_original_formated_after")
    var defaultOriginalFormatedAfter: String? = null,
    @SerializedName("default_original_formated_cashback")
    var defaultOriginalFormatedCashback: String? = null,
    @SerializedName("default_formated_credit_price")
    var defaultFormatedCreditPrice: String? = null,
    @SerializedName("special_from_date")
    var specialFromDate: Boolean? = null,
    @SerializedName("special_to_date")
    var specialToDate: Boolean? = null
)
