/*
 * Holds a product feature's label, type and data as nullable strings, passable between Android
 * components as a Parcelable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details.features

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Features(
    var featuresData: String?,
    var label: String?,
    var type: String?
) :Parcelable
