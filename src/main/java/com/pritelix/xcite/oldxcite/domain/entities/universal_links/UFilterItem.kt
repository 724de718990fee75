/*
 * One filter with a required attributeCode, plus optional label and options that default to null.
 */
package com.pritelix.xcite.oldxcite.domain.entities.universal_links

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UFilterItem (
    var attributeCode: String,
    var label: String? = null,
    var options: List<UFilterOption>? = null,
): Parcelable
