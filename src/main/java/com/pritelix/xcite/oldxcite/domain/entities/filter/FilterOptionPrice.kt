/*
 * Price bound option; when selectedValue differs from value, the range goes into the filter map.
 */
package com.pritelix.xcite.oldxcite.domain.entities.filter

class FilterOptionPrice(label: String, var value: Int, var selectedValue: Int): FilterOption(label) {
}
