/*
 * Describes one filter and its options, and turns a list of filters into indexed request
 * parameters. The sealed FilterType holds the attribute code and decides how options are read:
 * checkable options for checkbox and switch filters, a min/max pair for price filters.
 */
package com.pritelix.xcite.oldxcite.domain.entities.filter

data class FilterItem(
    var type: FilterType,
    var label: String? = null,
    var options: List<FilterOption>? = null
) {
    sealed class FilterType(val attributeCode: String) {
        class FilterTypeCheckbox(attributeCode: String): FilterType(attributeCode)
        class FilterTypeSwitch(attributeCode: String): FilterType(attributeCode)
        class FilterTypePrice(attributeCode: String): FilterType(attributeCode)
    }

    companion object {
        fun Iterable<FilterItem>.toFilterOptionsMap(): Map<String, String> {
            // A linked map keeps the filter and value pairs in insertion order.
            val hashMap = linkedMapOf<String, String>()
            forEach {
                // Each emitted filter adds two keys, so size/2 is the next free index, and skipped
                // filters leave no gap; after two emitted filters the index is 2.
                val index = hashMap.size/2
                var selectedOption = ""
                when(it.type) {
                    is FilterType.FilterTypeCheckbox,
                    is FilterType.FilterTypeSwitch -> {
                        it.options?.forEach { option ->
                            option as FilterOptionCheckable
                            // Checked values are joined with underscores, so checked values "a"
                            // and "b" give "a_b".
                            if (option.ischecked) selectedOption += (if (selectedOption.isEmpty()) "" else "_")+option.value
                        }
                    }
                    is FilterType.FilterTypePrice -> {
                        // Price filters need at least two FilterOptionPrice options, min first and
                        // max second; fewer options or another type throws.
                        val minPriceOption = it.options!![0] as FilterOptionPrice
                        val maxPriceOption = it.options!![1] as FilterOptionPrice
                        // The range is emitted only when either bound differs from its value.
                        if (minPriceOption.value != minPriceOption.selectedValue
                            || maxPriceOption.value != maxPriceOption.selectedValue) {
                            selectedOption = minPriceOption.selectedValue.toString() + "_" + maxPriceOption.selectedValue.toString()
                        }
                    }
                }
                // A filter with nothing selected adds no keys.
                if (selectedOption.isNotEmpty()) {
                    hashMap["filter[$index]"] = it.type.attributeCode
                    hashMap["filterValue[$index]"] = selectedOption
                }
            }
            return hashMap
        }
    }
}
