/*
 * A pair of nullable button strings; @Parcelize generates the Parcel read and write code.
 */
package com.pritelix.xcite.oldxcite.domain.entities.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Compare(
        var buttonIcon: String? = null,
        var buttonDeepLink: String? = null,
) : Parcelable
