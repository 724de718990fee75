// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a Spinner as the sort-order chooser; the app fills its adapter with the labels.
package com.algolia.instantsearch.android.sortby

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.algolia.instantsearch.sortby.SortByView

class SortByViewSpinner(
    val spinner: Spinner,
    val adapter: ArrayAdapter<String>,
    selected: Int? = null,
) : SortByView {

    override var onSelectionChange: ((Int) -> Unit)? = null

    init {
        spinner.adapter = adapter
        selected?.let { spinner.setSelection(it) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelectionChange?.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /** The labels come from the app's adapter; only an empty adapter is filled with the index names. */
    override fun setMap(map: Map<Int, String>) {
        if (adapter.count == 0) adapter.addAll(map.toSortedMap().values)
    }

    /** Selects the position as a pick does (the app may listen to the spinner itself), unless it is selected already. */
    override fun setSelected(selected: Int?) {
        if (selected != null && selected < spinner.count && selected != spinner.selectedItemPosition) {
            spinner.setSelection(selected)
            onSelectionChange?.invoke(selected)
        }
    }
}
