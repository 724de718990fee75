/*
 * Binds the sort section of a filter list cell, which holds a heading, five checkable sort options
 * and a spinner wrapped in an Algolia SortByViewSpinner that is connected to the adapter's sort-by
 * connector. The chosen sort index (0 to 4) is kept in
 * MainActivity.appState.FILTER_index_type_pos. That index sets the spinner's first selection and
 * the option checked at bind time. Checking an option selects the same index on the spinner, and a
 * spinner selection checks the matching option, so the two controls follow each other. A shared
 * collapse flag decides whether the options section is shown and whether the expand view shows a
 * plus or minus icon; the flag is flipped on each click.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.algolia.instantsearch.android.sortby.SortByViewSpinner
import com.algolia.instantsearch.sortby.connectView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * Used as a function on a cell. All its state comes from the view holder and from the adapter's
 * appState, connection and sortByConnector.
 */
internal class SortFilterBinder(
    private val holder: SingelFilterAdapter.SortFilterItemViewHolder,
    private val adapter: SingelFilterAdapter
) : (AsyncCell) -> Unit {
    override fun invoke(cell: AsyncCell) {
        // The cast throws if itemView is not a SortFilterItemCell. The binding itself may be null,
        // so every use below goes through a null check.
        val binding = (holder.itemView as SingelFilterAdapter.SortFilterItemCell).binding
        binding?.sortByRecommendedHeading?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null)
        // The adapter starts empty. Its entries come through the sort-by view once that view is
        // connected.
        val arrayAdapter = ArrayAdapter<String>(
            adapter.appState.applicationContext,
            android.R.layout.simple_list_item_single_choice
        )

        val sortSpinner : Spinner? = binding?.sortBySelector
        var sortByViewSpinner: SortByViewSpinner? = null
        // The cell must supply a binding and a spinner. Otherwise the view stays null and the !!
        // below throws. The third argument makes the stored sort index the spinner's first
        // selection.
        if (binding != null && sortSpinner != null){
            sortByViewSpinner = SortByViewSpinner(
                sortSpinner,
                arrayAdapter,
                MainActivity.appState.FILTER_index_type_pos
            )
        }

        // The connection is added to the adapter's connection handler.
        adapter.connection += adapter.sortByConnector.connectView(
            sortByViewSpinner!! ) {
            // Indexes 0 to 4 are stored as the shared sort position, and any other value leaves
            // the old one. For example, choosing 2 stores 2, so the next bind checks sortLowest.
            when(it){
                0->MainActivity.appState.FILTER_index_type_pos = 0
                1->MainActivity.appState.FILTER_index_type_pos = 1
                2->MainActivity.appState.FILTER_index_type_pos = 2
                3->MainActivity.appState.FILTER_index_type_pos = 3
                4->MainActivity.appState.FILTER_index_type_pos = 4
            }
        }

        // If the spinner has not been laid out yet, its height is 0 and the offset is 0.
        sortByViewSpinner?.spinner?.also { spinner ->
            // Open the dropdown below the spinner instead of over it
            spinner.dropDownVerticalOffset = spinner.height
        }

        // This runs before this call attaches the listeners below, so restoring the checked option
        // here does not trigger their setSelected calls.
        when (MainActivity.appState.FILTER_index_type_pos) {
            0 -> binding?.sortRecom?.isChecked = true
            1 -> binding?.sortNew?.isChecked = true
            2 -> binding?.sortLowest?.isChecked = true
            3 -> binding?.sortHighest?.isChecked = true
            4 -> binding?.sortBest?.isChecked = true
        }

        // Each option label is the localized dropdown label, then a space, then the localized name
        // of that option.
        binding?.sortRecom?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null) + " " + adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_relevancy), null)

        binding?.sortNew?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null) + " " + adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_new_label), null)

        binding?.sortLowest?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null) + " " + adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_priceAsc_label), null)

        binding?.sortHighest?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null) + " " + adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_priceDesc_label), null)

        binding?.sortBest?.text = adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_dropdown_label), null) + " " + adapter.appState.getLocale(adapter.appState.applicationContext.getString(R.string.search_sort_biggestOffer_label), null)

        // Only becoming checked acts; unchecking does nothing. Option order matches spinner
        // indexes: recom 0, new 1, lowest 2, highest 3, best 4.
        binding?.sortRecom?.setOnCheckedChangeListener { _, b ->
            when (b) {
                true -> {
                    sortByViewSpinner?.setSelected(0)
                }
                false -> {
                }
            }
        }
        binding?.sortNew?.setOnCheckedChangeListener { _, b ->
            when (b) {
                true -> {
                    sortByViewSpinner?.setSelected(1)
                }
                false -> {
                }
            }
        }
        binding?.sortLowest?.setOnCheckedChangeListener { _, b ->
            when (b) {
                true -> {
                    sortByViewSpinner?.setSelected(2)
                }
                false -> {
                }
            }
        }
        binding?.sortHighest?.setOnCheckedChangeListener { _, b ->
            when (b) {
                true -> {
                    sortByViewSpinner?.setSelected(3)
                }
                false -> {
                }
            }
        }
        binding?.sortBest?.setOnCheckedChangeListener { _, b ->
            when (b) {
                true -> {
                    sortByViewSpinner?.setSelected(4)
                }
                false -> {
                }
            }
        }

        // A spinner selection checks the option at the same index. That option's listener then
        // calls setSelected with the same index. The loop ends because setting isChecked to a
        // value the button already has fires no change event.
        sortByViewSpinner?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> { binding?.sortRecom?.isChecked = true }
                    1 -> { binding?.sortNew?.isChecked = true }
                    2 -> { binding?.sortLowest?.isChecked = true }
                    3 -> { binding?.sortHighest?.isChecked = true }
                    4 -> { binding?.sortBest?.isChecked = true }
                }
            }
            // With no selection, the checked option stays as it was.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Toggles the collapsible sort options section and its expand icon
        binding?.sortByRecommendedExpandView?.setOnClickListener {
            // A true flag means the section is collapsed right now. A click then shows the section
            // and loads the minus icon; otherwise it hides the section and loads the plus icon.
            if (MainActivity.appState.recommended_sort_collapsed) {
                binding.sortByRecommendedContentCollapsable?.visibility = View.VISIBLE
                Glide.with(adapter.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_minus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(binding.sortByRecommendedExpandView)
            } else {
                binding.sortByRecommendedContentCollapsable?.visibility = View.GONE
                Glide.with(adapter.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_plus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(binding.sortByRecommendedExpandView)
            }
            // The flag is flipped after the view changes so it matches what is now shown. It lives
            // on the shared appState, so the state outlives this binding.
            MainActivity.appState.recommended_sort_collapsed =
                !MainActivity.appState.recommended_sort_collapsed
        }

        // Applies the stored state when binding, using the same icon rule as the click handler:
        // expanded shows minus and collapsed shows plus. The loading placeholder stays until Glide
        // finishes.
        if(!MainActivity.appState.recommended_sort_collapsed) {
            binding?.sortByRecommendedContentCollapsable?.visibility = View.VISIBLE
            binding?.sortByRecommendedExpandView?.let {
                Glide.with(adapter.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_minus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(it)
            }
        } else {
            binding?.sortByRecommendedContentCollapsable?.visibility = View.GONE
            binding?.sortByRecommendedExpandView?.let {
                Glide.with(adapter.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_plus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(it)
            }
        }
    }
}
