/*
 * One choice within a filter; isChecked and the price bounds are nullable Ints, so null is kept
 * apart from zero.
 */
package com.pritelix.xcite.oldxcite.domain.entities.universal_links

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UFilterOption(
    var label: String?,
    var value: String?,
    var isChecked: Int?,
    var minSelectedPrice: Int?,
    var maxSelectedPrice: Int?

) : Parcelable
