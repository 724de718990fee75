/*
 * Gson payload that names a delivery key and a group slug, both nullable with null defaults.
 */
package com.pritelix.xcite.data.cart

import com.google.gson.annotations.SerializedName

data class ShippingMethodBody(

    @SerializedName("deliveryKey")
    var deliveryKey: String? = null,

    @SerializedName("groupSlug")
    var groupSlug: String? = null

)
