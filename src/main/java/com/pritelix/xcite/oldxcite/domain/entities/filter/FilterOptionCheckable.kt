/*
 * Toggleable option whose value is joined into the filter map while ischecked is true.
 */
package com.pritelix.xcite.oldxcite.domain.entities.filter

class FilterOptionCheckable(label: String, var value: String, var ischecked: Boolean): FilterOption(label) {
}
