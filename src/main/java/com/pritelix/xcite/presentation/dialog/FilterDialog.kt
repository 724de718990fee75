/*
 * Shows the product-list filter panel as a full-screen dialog: a sort section, a price section,
 * then one section per facet named in the search response's facet ordering. A caller passes the
 * searcher, connectors and filter state to display(), which stores them in companion fields and
 * then shows a new dialog, so every lifecycle method reads whatever display() last stored.
 * onViewCreated wires range, stats and hierarchical links, builds the list adapter and subscribes
 * to searcher responses. Each response updates the reset, stats and close buttons and may rebuild
 * the section lists through prepareFilterListData. onDestroyView unsubscribes the listeners and
 * clears the per-view connections.
 */
package com.pritelix.xcite.presentation.dialog

import android.os.Bundle
import android.util.Log
import android.util.MutableInt
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.instantsearch.android.item.StatsTextView
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.android.searchbox.SearchBoxViewAppCompat
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.core.tree.Node
import com.algolia.instantsearch.core.tree.Tree
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.current.FilterCurrentConnector
import com.algolia.instantsearch.filter.facet.FacetListConnector
import com.algolia.instantsearch.filter.facet.connectView
import com.algolia.instantsearch.filter.range.FilterRangeConnectionSearcher
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.hierarchical.DefaultHierarchicalPresenter
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.hierarchical.HierarchicalItem
import com.algolia.instantsearch.hierarchical.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.instantsearch.stats.connectView
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.FilterDialogLayoutBinding
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.plp.CustomStatsPresenter
import com.pritelix.xcite.presentation.activities.plp.FacetListViewHolderImpl
import com.pritelix.xcite.presentation.activities.plp.FilterType
import com.pritelix.xcite.presentation.activities.plp.HierarchicalAdapter
import com.pritelix.xcite.presentation.activities.plp.SingelFilterAdapter

import kotlin.properties.Delegates

class FilterDialog() : DialogFragment() {

    /**
     * Companion fields are shared by every FilterDialog instance. A second display() call
     * therefore replaces the searcher, connectors and flags seen by any dialog that is still on
     * screen.
     */
    companion object {
        private val TAG = "FilterDialog"
        private var price_dragged_by_user = false
        private var price_dragged = false
        private var current_min_price = 0f
        private var current_max_price = 0f
        private var default_min_price = 0f
        private var default_max_price = 0f
        private var prev_min_price = 0f
        private var prev_max_price = 0f

        /**
         * Reassigned from the application context in each onViewCreated before any other use in
         * this class.
         */
        private lateinit var appState: XciteApp

        private lateinit var searcher: HitsSearcher
        private lateinit var connection: ConnectionHandler

        private lateinit var hierarchical: HierarchicalConnector
        private lateinit var separator: String
        private lateinit var sortByConnector: SortByConnector<HitsSearcher>
        private var index_type_pos = 0
        private lateinit var stats: StatsConnector
        private lateinit var filterState: FilterState
        private lateinit var currentFiltersAll: FilterCurrentConnector
        private lateinit var clearAll: FilterClearConnector
        private lateinit var range: FilterRangeConnector<Int>

        /**
         * Delegates.notNull makes any read before display() assigns these flags throw
         * IllegalStateException.
         */
        private var firstTimeFilterOpening: Boolean by Delegates.notNull()
        /**
         * Set false once the list has been filled and measured, and set true again by every
         * prepareFilterListData call. It decides which branch of the response listener runs next.
         */
        private var firstTimeFiltersShowing: Boolean by Delegates.notNull()

        private var searchBoxView: SearchBoxViewAppCompat? = null

        /**
         * Non-null only between onCreateView and onDestroyView. Reading binding outside that
         * window fails on the !! assertion.
         */
        private var _binding: FilterDialogLayoutBinding? = null
        private val binding get() = _binding!!
        /**
         * Assigns every argument to the companion before creating the dialog, so the new instance
         * finds them when its lifecycle runs. With a null fragmentManager the dialog is created
         * and returned but never shown.
         */
        fun display(
            fragmentManager: FragmentManager?, connection: ConnectionHandler,
            searcher: HitsSearcher,
            hierarchical: HierarchicalConnector,
            separator: String,
            sortByConnector: SortByConnector<HitsSearcher>,
            index_type_pos: Int,
            stats: StatsConnector,
            filterState: FilterState,
            currentFiltersAll: FilterCurrentConnector,
            clearAll: FilterClearConnector,
            range: FilterRangeConnector<Int>,
            firstTimeFilterOpening: Boolean,
            searchBoxView: SearchBoxViewAppCompat?,
            firstTimeFiltersShowing: Boolean
        ): FilterDialog {
            this.connection = connection
            this.searcher = searcher
            this.hierarchical = hierarchical
            this.separator = separator
            this.sortByConnector = sortByConnector
            this.index_type_pos = index_type_pos
            this.stats = stats
            this.filterState = filterState
            this.currentFiltersAll = currentFiltersAll
            this.clearAll = clearAll
            this.range = range
            this.firstTimeFilterOpening = firstTimeFilterOpening
            this.firstTimeFiltersShowing = firstTimeFiltersShowing
            this.searchBoxView = searchBoxView
            val filterDialog = FilterDialog()
            if (fragmentManager != null) {
                filterDialog.show(fragmentManager, TAG)
            }
            return filterDialog
        }
    }


    private var recyclerViewReady = false
    // Held by the dialog, not the companion: the list's view registers with it, so a static one
    // would keep the destroyed view hierarchy.
    lateinit var singleFilterAdapter: SingelFilterAdapter
    /**
     * Holds links tied to this view (hierarchical list, stats text). onDestroyView clears it so no
     * connector keeps a destroyed view.
     */
    private val viewConnection = ConnectionHandler()
    /**
     * Holds the per-attribute facet connectors. prepareFilterListData clears it before building
     * new ones, and onDestroyView clears it too.
     */
    private val facetConnection = ConnectionHandler()
    /**
     * Both lambdas are kept so the same instances can be unsubscribed later. A fresh lambda would
     * not match the subscribed one.
     */
    private var responseListener: ((ResponseSearch?) -> Unit)? = null
    private var treeListener: ((Tree<Facet>) -> Unit)? = null

    /**
     * These four lists run in parallel: index i of each describes section i, and
     * prepareFilterListData appends to all four in step. The adapter gets these same list objects.
     */
    var filtrsList_final = mutableListOf<String>()
    var filtrs_type_list = mutableListOf<Int>()
    var filtrsFacetsList = mutableListOf<List<Pair<Facet, Boolean>>>()
    var facetListAdapters = mutableListOf<FacetListAdapter?>()

    /**
     * Must be implemented by the parent fragment, because onCreate casts parentFragment to it.
     */
    interface FilterListener {
        fun updateFilter(type: Boolean)
        fun clearOnCLicked()
        fun onSortBySelected(type: Int)
    }

    private var for_first_time_cat_filters = false
    private var alreadyPriceSliderChanged = false
    /**
     * Lets the automatic clear-and-reset in the response listener happen only once per dialog
     * instance.
     */
    private var firstTimeStatsViewShow = true
    private var firstTimeRecyclerOpening = true

    private lateinit var filterListener: FilterListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog and its view are built, so the
        // full-screen theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        try {
            // If the parent is null or does not implement FilterListener, the cast throws. The
            // catch swallows it, so filterListener stays uninitialized and isCancelable is left
            // unchanged.
            filterListener = parentFragment as FilterListener
            isCancelable = false
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        _binding = FilterDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appState = requireContext().applicationContext as XciteApp

        binding.resetFilter.text = MainActivity.appState.getLocale(
            getString(R.string.search_facets_reset_button_label), null
        )
        val hierachicalAdapter = HierarchicalAdapter(requireContext())
        // Each time the view is created, a hierarchical view binding is added; it is released when
        // the view is destroyed.
        viewConnection += hierarchical.connectView(hierachicalAdapter, DefaultHierarchicalPresenter(separator))

        // Reset and stats buttons show when a category path is selected or any filter is set.
        // Otherwise only the close-empty button shows. For example, no category and one brand
        // filter gives reset and stats visible, close hidden.
        if (filterState.getHierarchicalFilters(Attribute(MainActivity.appState.cat_Filter_attribute))?.path.isNullOrEmpty()) {
            if (filterState.getFilters().isEmpty()) {
                binding.resetFilter.visibility = GONE
                binding.showStats.visibility = GONE
                binding.closeDialogEmpty.visibility = View.VISIBLE
            } else {
                binding.resetFilter.visibility = VISIBLE
                binding.showStats.visibility = VISIBLE
                binding.closeDialogEmpty.visibility = GONE
            }
        } else {

            binding.resetFilter.visibility = VISIBLE
            binding.showStats.visibility = VISIBLE
            binding.closeDialogEmpty.visibility = GONE
        }


        // These links go into the caller-owned connection, which this dialog never clears. Their
        // lifetime belongs to the caller, not to this view.
        connection += range

        // Ties the price range view model to the searcher for the price attribute, with Int
        // bounds.
        connection += FilterRangeConnectionSearcher(
            range.viewModel,
            searcher,
            Attribute(MainActivity.appState.price_filter_attribute),
            Int::class
        )

        // Links the searcher to the shared filter state, so changes such as filterState.clear()
        // below lead to a new search and a new response.
        connection += searcher.connectFilterState(filterState)

        val customStatsPresenter = CustomStatsPresenter("", appState, requireContext())
        viewConnection += stats.connectView(
            StatsTextView

            (binding.showStats),
            customStatsPresenter
        )

        // The adapter receives the live parallel lists and the caller's connectors. Later rebuilds
        // mutate these lists and then call setNewData.
        singleFilterAdapter = SingelFilterAdapter(
            filtrsList_final, filtrs_type_list, filtrsFacetsList, facetListAdapters, appState, range,
            connection, hierachicalAdapter, hierarchical, sortByConnector, searcher, clearAll, firstTimeRecyclerOpening
        )

        binding.filterList.run {
            visibility = View.VISIBLE
            adapter = singleFilterAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }


        // This library extension scrolls the list back to its start when the adapter's data
        // changes.
        binding.filterList.autoScrollToStart(singleFilterAdapter)




        binding.filterList.scrollToPosition(0)

        // Shows the spinner and tells the listener before clearing the filter state. The rebuild
        // then uses the last response and the category path read after the clear, so the recorded
        // category becomes empty.
        binding.resetFilter.setOnClickListener {
            binding.filterloading.visibility = View.VISIBLE
            filterListener.updateFilter(false)
            filterListener.clearOnCLicked()

            filterState.clear()

            prepareFilterListData(searcher.response.value, true, filterState.filters.value.getHierarchicalFilters(Attribute(MainActivity.appState.cat_Filter_attribute))?.path)
            binding.filterList.scrollToPosition(0)
        }
        // Runs for each search response, including the current one delivered at subscription by
        // subscribePast below.
        responseListener = { data ->

                hierarchical.viewModel.tree.value.children.forEach {
                    Log.d("tag t2","${it}")
                    it.children.forEach {
                        Log.d("tag t23","${it}")
                    }

                }

                treeListener?.let { hierarchical.viewModel.tree.unsubscribe(it) }
                treeListener = {

                    Log.i("FILTERS111", "${ it.children.toString()}")

                    // One running total over the first and second level of the tree
                    var descendantCount=0
                    // Example: one top node with 2 children, each with 3 children, gives
                    // descendantCount = 2, then 5, then 8.
                    it.children.forEach {


                        descendantCount += it.children.size
                        Log.d("tag t3","${descendantCount}")
                        it.children.forEach {
                            descendantCount += it.children.size
                            Log.d("tag t4","${descendantCount}")


                        }
                    }


                }



                hierarchical.viewModel.tree.subscribe(treeListener!!)
                Log.d("facets", "${data?.hits?.size}")



            var cat_filters_in = filterState.filters.value.getHierarchicalFilters(Attribute(MainActivity.appState.cat_Filter_attribute))?.path
            Log.i("FILTERS", "${cat_filters_in.toString()}")
            Log.i("FILTERS__", "${data?.renderingContent?.facetOrdering?.facets}")

            var filters_withoutPrice = filterState.filters.value.getFilters().filter { it.attribute != Attribute(MainActivity.appState.price_filter_attribute) }
            var filters_Price = filterState.filters.value.getFilters().filter { it.attribute == Attribute(MainActivity.appState.price_filter_attribute) }

            Log.i("FILTERSW", "${filters_withoutPrice.toString()}")
            Log.i("RANGE_CH6", "${data?.query.toString()}")

            if (cat_filters_in.isNullOrEmpty()) {
                // This is the same visibility rule as in onViewCreated, but a non-empty query also
                // counts. Search text with no filters still shows reset and stats.
                if (filterState.filters.value.getFilters().isEmpty()&& data?.query.isNullOrEmpty()) {
                    binding.resetFilter.visibility = GONE
                    binding.showStats.visibility = GONE
                    binding.closeDialogEmpty.visibility = View.VISIBLE
                } else {
                    binding.resetFilter.visibility = VISIBLE
                    binding.showStats.visibility = VISIBLE
                    binding.closeDialogEmpty.visibility = GONE
                }
            } else {

                binding.resetFilter.visibility = VISIBLE
                binding.showStats.visibility = VISIBLE
                binding.closeDialogEmpty.visibility = GONE
            }
            if (firstTimeFiltersShowing) {
                // While this flag is set, every response that carries a facet order rebuilds the
                // sections. A response without an order leaves them as they are.
                binding.filterloading.visibility = View.VISIBLE

                    if(!data?.renderingContent?.facetOrdering?.facets?.order.isNullOrEmpty()){
                Log.i("FILTERS0", facetListAdapters.toString())

                prepareFilterListData(data, true, cat_filters_in)}

                // The spinner hides only once the adapter holds sections and the list's measured
                // height exceeds 200.
                if (singleFilterAdapter.facetListAdapters.size > 0 && binding.filterList.height > 200) {
                    binding.filterloading.visibility = GONE
                    firstTimeFiltersShowing=false
                    if(firstTimeStatsViewShow){
                        // On the first pass the listener sends a clear event and then runs the
                        // reset click handler synchronously through performClick, which clears
                        // filters and rebuilds. The flag is set true again, so the next response
                        // comes back through this branch.
                        clearAll.viewModel.eventClear.send(Unit)
                        binding.resetFilter.performClick()
                    firstTimeStatsViewShow = false
                        firstTimeFiltersShowing = true
                    }

                }


            } else {
                // Later responses rebuild only when no category is selected, or when the first
                // category value differs from the one recorded at the last rebuild. For example,
                // recorded "A" and a response with "B" rebuilds; a response with "A" only hides
                // the spinner.
                if(cat_filters_in!=null) {
                    if (!cat_filters_in.isNullOrEmpty()) {
                        Log.i("FILTERS1", "${cat_filters_in[0].value.toString()} $hierarchical_filtersSelectedOld")
                        if (cat_filters_in[0].value.toString() != hierarchical_filtersSelectedOld) {


                            if(!data?.renderingContent?.facetOrdering?.facets?.order.isNullOrEmpty()){
                                prepareFilterListData(data, true, cat_filters_in)}
                        }

                        binding.filterloading.visibility = GONE

                    } else if (cat_filters_in.isNullOrEmpty()) {
                        Log.i("FILTERS2", "$cat_filters_in $hierarchical_filtersSelectedOld")
                        if(!data?.renderingContent?.facetOrdering?.facets?.order.isNullOrEmpty()){
                            prepareFilterListData(data, true, cat_filters_in)}

                        binding.filterloading.visibility = GONE


                    } else {
                        data?.query.toString().length

                    }
                }



            }
        }
        // subscribePast calls the listener with the current response right away, so the dialog
        // fills from existing results without waiting for a new search.
        searcher.response.subscribePast(responseListener!!)
        Log.i("COLLAPSE","${MainActivity.appState.recommended_sort_collapsed.toString()}")
        // hide() keeps the fragment and its view alive, so the response listener keeps running
        // while the dialog is hidden.
        binding.showStats.setOnClickListener {

            filterListener.updateFilter(true)

            this.dialog?.hide()



        }
        // Unlike showStats, this hides the dialog without notifying the listener.
        binding.closeDialogEmpty.setOnClickListener {

            this.dialog?.hide()
        }
    }

    /**
     * Records the first value of the category path at the last rebuild that added at least one
     * facet section, or "" when no category was selected.
     */
    var hierarchical_filtersSelectedOld = ""


    /**
     * Rebuilds the four section lists from a response's facet ordering. Sort and Price are added
     * first, and category levels and price are dropped from the order. Each remaining attribute
     * gets a multi-select FacetListConnector on the shared filter state, and a section when it
     * already has facets. The adapter is refreshed only when default is true.
     */
    private fun prepareFilterListData(data: ResponseSearch?, default: Boolean, cat_filters_in: List<Filter.Facet>?) {
        firstTimeFiltersShowing = true
        binding.filterloading.visibility = View.VISIBLE
        filtrsList_final.clear()
        filtrs_type_list.clear()
        filtrsFacetsList.clear()
        facetListAdapters.clear()
        // Disconnects the previous facet connectors before new ones are added, so old adapters
        // stop receiving facet updates.
        facetConnection.clear()
        var facetsOrder = mutableListOf<String>()
        // Sorting and price sections always come first
        filtrsList_final.add("Sort By")
        filtrs_type_list.add(FilterType.SORT_FILTER)
        filtrsFacetsList.add(emptyList())
        facetListAdapters.add(null)

        filtrsList_final.add("Price")
        filtrs_type_list.add(FilterType.PRICE_FILTER)
        filtrsFacetsList.add(emptyList())
        facetListAdapters.add(null)

        data?.renderingContent?.facetOrdering?.facets?.order?.let {
            facetsOrder.addAll(it)
        }

        // remove() drops only the first matching entry and does nothing when the name is absent.
        // Any other name containing "categories" still reaches the CATEGORY_FILTER branch below.
        facetsOrder.remove("categories.lvl1")
        facetsOrder.remove("categories.lvl2")
        facetsOrder.remove("categories.lvl3")
        facetsOrder.remove("categories.lvl4")
        facetsOrder.remove("price")


        Log.i("OTHER_FILTERS07", "${facetsOrder.toString()}")
        // Iterates over a copy of the order list.
        for (filterList_Key_item_key in facetsOrder.toList()) {
            Log.i("FILTERS_FIL", "$filterList_Key_item_key ${filterList_Key_item_key[0]}")


            var filterList_Key_item = filterList_Key_item_key
            // Adding the connector to facetConnection connects it to the searcher and the shared
            // filter state.
            val listView = FacetListConnector(
                attribute = Attribute(
                    filterList_Key_item
                ), searcher = searcher, selectionMode = SelectionMode.Multiple, filterState = filterState
            )
            facetConnection += listView
            Log.i(filterList_Key_item, listView.viewModel.facets.value.toString())
            // An attribute whose connector has no facets right now gets no section. Its connector
            // still stays in facetConnection until the next clear.
            if (listView.viewModel.facets.value.isNullOrEmpty()) {

            } else {

                Log.i("FILTERS_FIL", "$filterList_Key_item ${listView.viewModel.facets.value.toString()}")


                if (filterList_Key_item == "categoryNames") {

                    filtrsList_final.add(filterList_Key_item)
                    // The non-empty check above is what makes this !! hold.
                    filtrsFacetsList.add(listView.viewModel.facets.value!!)
                    filtrs_type_list.add(FilterType.CATEGORY_NAME_FILTER)
                    val brandFacetListView = FacetListAdapter(FacetListViewHolderImpl.Factory)


                    facetConnection += listView.connectView(brandFacetListView)
                    facetListAdapters.add(brandFacetListView)


                } else if (filterList_Key_item.contains("categories")) {
                    // Category sections show the localized category label instead of the attribute
                    // name, and get no facet list or adapter.
                    filterList_Key_item = appState.applicationContext.getString(R.string.category)
                    filterList_Key_item =
                        appState.getLocale(filterList_Key_item, null)
                            .toString()

                    filtrsList_final.add(filterList_Key_item)
                    filtrs_type_list.add(FilterType.CATEGORY_FILTER)
                    filtrsFacetsList.add(emptyList())
                    facetListAdapters.add(null)


                } else if (filterList_Key_item == "inStock") {


                    filtrsList_final.add(filterList_Key_item)
                    filtrsFacetsList.add(listView.viewModel.facets.value!!)
                    filtrs_type_list.add(FilterType.STOCK_FILTER)
                    val brandFacetListView = FacetListAdapter(FacetListViewHolderImpl.Factory)


                    facetConnection += listView.connectView(brandFacetListView)
                    facetListAdapters.add(brandFacetListView)

                } else {

                    filtrsList_final.add(filterList_Key_item)
                    filtrsFacetsList.add(listView.viewModel.facets.value!!)
                    filtrs_type_list.add(FilterType.OTHER_FILTER)
                    val brandFacetListView = FacetListAdapter(FacetListViewHolderImpl.Factory)


                    facetConnection += listView.connectView(brandFacetListView)
                    facetListAdapters.add(brandFacetListView)
                }
                when {


                    !cat_filters_in.isNullOrEmpty() -> {
                        var cat_filters_in_value_old = cat_filters_in[0].value.toString()

                        hierarchical_filtersSelectedOld = "$cat_filters_in_value_old"
                        Log.d("cat value", hierarchical_filtersSelectedOld)

                    }


                    else -> {
                        hierarchical_filtersSelectedOld = ""
                    }
                }
            }
        }
        // The lists are already rebuilt either way. If setNewData throws, the stack trace is
        // printed and the adapter keeps whatever it last showed.
        if (default) {
            try {
                singleFilterAdapter.setNewData(
                    filtrsList_final,
                    filtrs_type_list,
                    filtrsFacetsList,
                    facetListAdapters
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d("on resume","after dialog")

    }

    /**
     * Flattens a category tree depth-first into filteredCatlistFull. Each node's level is its
     * count of '>' characters, and its label is the text after the last "> ". For example, "A > B
     * > C" gives level 2 and label "C". extra_count adds each node's child count before its
     * children are visited.
     */
    fun setUphierarchical(
        children: List<Node<Facet>>,
        filteredCatlistFull: MutableList<HierarchicalItem>,
        extra_count: MutableInt
    ) {
        if (children.size > 0) {
            for (child in children) {
                var level = 0
                for (character in child.content.value) {
                    if (character === '>') level += 1
                }
                filteredCatlistFull.add(
                    HierarchicalItem(
                        child.content,
                        child.content.value.substringAfterLast("> "),
                        level,
                        child.isSelected
                    )

                )
                extra_count.value+=child.children.size
                setUphierarchical(
                    child.children,
                    filteredCatlistFull,
                    extra_count
                )
            }

        }
    }

    /**
     * Filters a facet list by a case-insensitive substring of its value, where empty text keeps
     * every entry. The preview is capped at BRAND_FILTER_SHOW_LESS_COUNT. For example, with a
     * count of 5 and 12 matches, the opened view submits all 12 and the closed view submits 5.
     */
    private fun filterBrand(
        text: String,
        existingList: List<Pair<Facet, Boolean>>,
        brandFacetListView: FacetListAdapter,
        filterShowMore: TextView,
        filterViewContainer: View,
        brand_filters_opened_already: Boolean
    ) {

        val existingList_selected = mutableListOf<Pair<Facet, Boolean>>()
        val existingList_preview = mutableListOf<Pair<Facet, Boolean>>()


        existingList.forEach {
            if (it.first.value.lowercase()
                    .contains(text.lowercase())
            ) {
                existingList_preview.add(it)
            } else if (text.isNullOrEmpty()) {
                existingList_preview.add(it)
            }

        }
        // subList returns a view over existingList_preview, which is not changed after this point.
        var filteredCatlistPreview = existingList_preview.subList(
            0, if (existingList_preview.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
                existingList_preview.size
            } else {
                appState.BRAND_FILTER_SHOW_LESS_COUNT
            }
        )

        // With no matching entries, the whole section container is hidden and no list is
        // submitted.
        if (existingList_preview.isNullOrEmpty()) {
            filterViewContainer.visibility = View.GONE

        } else {

            if (brand_filters_opened_already) {



                brandFacetListView.submitList(existingList_preview)
                filterShowMore.text =
                    appState.getLocale(appState.applicationContext.getString(R.string.search_facets_brand_showLess), null)
                // The show-more/less button appears only when the preview reaches the cap. For
                // example, with a cap of 5, 3 matches hide it and 7 show it.
                if (filteredCatlistPreview.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
                    filterShowMore.visibility = View.GONE
                } else {
                    filterShowMore.visibility = View.VISIBLE
                }


            } else {
                brandFacetListView.submitList(filteredCatlistPreview)

                filterShowMore.text =
                    appState.getLocale(appState.applicationContext.getString(R.string.search_facets_brand_showMore), null)
                if (filteredCatlistPreview.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
                    filterShowMore.visibility = View.GONE
                } else {
                    filterShowMore.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Renders a section from its stored collapsed flag: false shows the content with a minus icon,
     * and true hides it with a plus icon. When changeVal is set, the stored flag is inverted after
     * rendering, so the next call renders the opposite state.
     */
    private fun render_collapse_show_saved_values(
        filterList_Key_item: String?,
        filter_by_brand: ConstraintLayout,
        clickView: AppCompatImageView,
        changeVal: Boolean
    ) {
        for ((key, value) in MainActivity.appState.diff_filters_collapsed.entries) {

            if (key == filterList_Key_item) {
                Log.i("OPEN_CLOSED", "$filterList_Key_item $key $value")
                if (!value) {
                    filter_by_brand.visibility = View.VISIBLE
                    Glide.with(appState.applicationContext)
                        .load(R.drawable.ic_iconmonstr_minus_thin)
                        .centerCrop()
                        .placeholder(R.drawable.ic_loading_spinner)
                        .into(clickView)

                } else {
                    filter_by_brand.visibility = View.GONE
                    Glide.with(appState.applicationContext)
                        .load(R.drawable.ic_iconmonstr_plus_thin)
                        .centerCrop()
                        .placeholder(R.drawable.ic_loading_spinner)
                        .into(clickView)


                }
                if(changeVal){
                    MainActivity.appState.diff_filters_collapsed[key] = !value
                }
            }
        }


    }

    /**
     * Undoes the per-view work of onViewCreated: both listeners are unsubscribed, and the facet
     * and view connections are cleared. The binding is dropped only if it still belongs to this
     * fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        responseListener?.let { searcher.response.unsubscribe(it) }
        responseListener = null
        treeListener?.let { hierarchical.viewModel.tree.unsubscribe(it) }
        treeListener = null
        facetConnection.clear()
        viewConnection.clear()
        if (_binding?.root === view) _binding = null

    }

    /**
     * Returns the length of the overlap of two ranges, never below 0. For example, 10..20 and
     * 15..30 give min(20,30) - max(10,15) = 5. The ranges 1..3 and 5..8 give 3 - 5 = -2, coerced
     * to 0.
     */
    infix fun ClosedRange<Int>.containedIn(other: ClosedRange<Int>) =
        (minOf(endInclusive, other.endInclusive) - maxOf(start, other.start)).coerceAtLeast(0)

    /**
     * Runs the action on the next global layout pass, then removes the listener, so the action
     * fires once.
     */
    fun RecyclerView.runWhenReady(action: () -> Unit) {
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                action()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

}
