/*
 * Shows a filter panel as a RecyclerView list that mixes several kinds of rows: facet value lists,
 * a price slider, a category tree, sort choices, an in-stock row and a category name row. The row
 * kind for each position is read from filterTypes; onCreateViewHolder builds a matching AsyncCell
 * and holder, and onBindViewHolder picks a binder by holder class and hands it to the cell through
 * bindWhenInflated. Every binder is given the adapter itself, so the lists and connectors held
 * here are what the binders can reach. setNewData swaps the per-position lists and redraws every
 * row. setCatShowAllOnOff sizes the category list for its show-all state, and filterBrand narrows
 * a facet list by typed text.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.filter.facet.FacetListAdapter
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.tree.Tree
import com.algolia.instantsearch.filter.clear.FilterClearConnector
import com.algolia.instantsearch.filter.range.FilterRangeConnector
import com.algolia.instantsearch.hierarchical.HierarchicalConnector
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Facet
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.CategoryFilterLayoutBinding
import com.pritelix.xcite.databinding.PriceFilterLayoutBinding
import com.pritelix.xcite.databinding.SingleFilterLayoutBinding
import com.pritelix.xcite.databinding.SortByFilterLayoutBinding
import com.pritelix.xcite.presentation.activities.MainActivity

import java.util.ArrayList

/**
 * The four lists mList, filterTypes, filtrsFacetsList and facetListAdapters are read by position.
 * The row count comes from mList and the row kind from filterTypes, so filterTypes must have at
 * least as many entries as mList or getItemViewType throws. The search, range, hierarchical, sort
 * and clear connectors are fixed at construction and are reached through the adapter instance
 * passed to each binder.
 */
class SingelFilterAdapter(
    var mList: List<String>,
    private var filterTypes: List<Int>,
    var filtrsFacetsList: List<List<Pair<Facet,Boolean>>>,
    var facetListAdapters: List<FacetListAdapter?>,
    var appState: XciteApp,
    var range: FilterRangeConnector<Int>,
    var connection: ConnectionHandler,
    val hierarchicalAdapter: HierarchicalAdapter,
    val hierarchical: HierarchicalConnector,
    val sortByConnector: SortByConnector<HitsSearcher>,
    val searcher: HitsSearcher,
    val clearAll: FilterClearConnector,
    var firstTimeRecyclerOpening:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are computed once, on first use of the companion object, from
     * MainActivity.appState. After that they keep their values even if getSearchIndex would later
     * return different names.
     */
    companion object {
        // index names used for the sort orders
        val index_recom = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED))
        val index_latest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL))
        val index_lowest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE))
        val index_highest = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE))
        val index_best_offer = IndexName(MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //when is just like a switch case
        // view types: 0 list filter, 1 price slider, 2 category, 3 sort, 4 in stock, 5 category name
        Log.i("OTHER_FILTERS05", viewType.toString())
        // Each branch creates a cell, starts its inflation and wraps the cell in the holder type
        // that onBindViewHolder tests for. Binding cannot happen here because the cell's binding
        // field is only filled once its layout is inflated.
        return when (viewType) {

            FilterType.OTHER_FILTER -> {

                val cell = LargeItemCell(parent.context)
                cell.inflate()
                LargeItemViewHolder(cell)
            }
            FilterType.PRICE_FILTER -> {

                val cell = PriceSliderItemCell(parent.context)
                cell.inflate()
                PriceSliderItemViewHolder(cell)
            }
            FilterType.CATEGORY_FILTER -> {

                val cell = CategoryFilterItemCell(parent.context)
                cell.inflate()
                CategoryFilterItemViewHolder(cell)
            }
            FilterType.SORT_FILTER -> {

                val cell = SortFilterItemCell(parent.context)
                cell.inflate()
                SortFilterItemViewHolder(cell)
            }
            FilterType.STOCK_FILTER -> {

                val cell = InstockItemCell(parent.context)
                cell.inflate()
                InstockItemViewHolder(cell)
            }
            FilterType.CATEGORY_NAME_FILTER -> {

                val cell = CategoryNameItemCell(parent.context)
                cell.inflate()
                CategoryNameItemViewHolder(cell)
            }
            else -> {

                // Any view type not listed above falls back to a facet list row, so
                // onBindViewHolder binds it through setupOtherFilters like type 0.
                val cell = LargeItemCell(parent.context)
                cell.inflate()
                LargeItemViewHolder(cell)
            }

        }
    }

    /**
     * The four new lists replace the old ones together and must line up by position, just as the
     * constructor lists do. notifyDataSetChanged then recreates or rebinds every row, because any
     * row's kind or content may have changed. The first log line prints the old types, since it
     * runs before filterTypes is replaced.
     */
    fun setNewData(
        nmList: List<String>,
        nfilterTypes: List<Int>,
        nfiltrsFacetsList: List<List<Pair<Facet,Boolean>>>,
        nfacetListAdapters: List<FacetListAdapter?>
    ) {
        Log.i("OTHER_FILTERS01", filterTypes.toString())
        mList = nmList
        filterTypes = nfilterTypes
        filtrsFacetsList = nfiltrsFacetsList
        Log.i("OTHER_FILTERS02", nfiltrsFacetsList.toString())
        facetListAdapters = nfacetListAdapters
        Log.i("OTHER_FILTERS03", nfacetListAdapters.toString())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The dispatch tests the holder class rather than the view type. A row bound here is
        // therefore bound to match the cell that onCreateViewHolder actually built, including rows
        // that came from the fallback branch.
        when {
            holder is LargeItemViewHolder -> {
                // Here basically I pass position as an argument to get
                //  the specific view type object to bind the data.
                setupOtherFilters(holder, position)
            }
            holder is PriceSliderItemViewHolder -> {
                setupPriceFilters(holder, position)
            }
            holder is SortFilterItemViewHolder -> {
                setupSortFilters(holder, position)
            }
            holder is CategoryFilterItemViewHolder -> {
                setupCategoryFilters(holder, position)
            }
            holder is CategoryNameItemViewHolder -> {
                setupCategoryNameFilters(holder, position)
            }
            holder is InstockItemViewHolder -> {
                setupInstockFilters(holder, position)
            }
        }
    }

    /**
     * Each setup method casts itemView back to its cell class; the cast holds because the holder
     * was built around that exact cell. A new binder is made on every bind, so a recycled holder
     * is never bound with the binder from its previous position.
     */
    private fun setupCategoryNameFilters(holder: CategoryNameItemViewHolder, position: Int) {
        val cell = holder.itemView as CategoryNameItemCell
        val binder = CategoryNameFilterBinder(position, this, holder)
        cell.bindWhenInflated(binder)
    }

    private fun setupInstockFilters(holder: InstockItemViewHolder, position: Int) {
        val cell = holder.itemView as InstockItemCell
        val binder = SetupInstockFiltersCallback(position, this, holder)
        cell.bindWhenInflated(binder)
    }

    private fun setupOtherFilters(
        holder: LargeItemViewHolder,
        position: Int,
    ) {
        val cell = holder.itemView as LargeItemCell
        val binder = OtherFiltersBinder(position, this, holder)
        cell.bindWhenInflated(binder)
    }

    /**
     * Unlike the other rows, the price and sort binders receive no position; they work only from
     * the holder and the adapter.
     */
    private fun setupPriceFilters(holder: PriceSliderItemViewHolder, position: Int) {
        val cell = holder.itemView as PriceSliderItemCell
        val binder = PriceSliderBinder(holder, this)
        cell.bindWhenInflated(binder)
    }

    private fun setupCategoryFilters(holder: CategoryFilterItemViewHolder, position: Int) {
        val cell = holder.itemView as CategoryFilterItemCell
        val binder = CategoryFilterBinder(position, holder, this)
        cell.bindWhenInflated(binder)
    }

    private fun setupSortFilters(holder: SortFilterItemViewHolder, position: Int) {
        val cell = holder.itemView as SortFilterItemCell
        val binder = SortFilterBinder(holder, this)
        cell.bindWhenInflated(binder)
    }

    // This function returns the viewType which helps to
    // distinguish which type is being used in any  particular case.
    // Appropriate logic is applied in the above function(onCreateViewHolder).
    override fun getItemViewType(position: Int): Int {
        // Throws IndexOutOfBoundsException when position is beyond the end of filterTypes, for
        // example if mList was made longer than filterTypes.
        return filterTypes[position]
    }

    //OVERRIDDEN FUNCTION: TO get the number of list count
    override fun getItemCount(): Int {
        // Only mList sets the count. The other per-position lists are never checked against it
        // here.
        return mList.size
    }

    // ViewHolder class -custom View Holder that extends RecyclerView.ViewHolder
    inner class LargeItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Cell for facet list rows. binding is null until createDataBindingView runs after inflation,
     * so anything reading binding before then sees null.
     */
    inner class LargeItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.single_filter_layout

        var binding: SingleFilterLayoutBinding? = null

        override fun createDataBindingView(view: View): View {

            binding = SingleFilterLayoutBinding.bind(view)
            return view.rootView
        }
    }

    // ViewHolder class -custom View Holder that extends RecyclerView.ViewHolder
    inner class InstockItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Uses the same layout and binding class as LargeItemCell; only the binder chosen in
     * onBindViewHolder makes it behave as an in-stock row.
     */
    inner class InstockItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.single_filter_layout

        var binding: SingleFilterLayoutBinding? = null

        override fun createDataBindingView(view: View): View {

            binding = SingleFilterLayoutBinding.bind(view)
            return view.rootView
        }


    }

    // ViewHolder class -custom View Holder that extends RecyclerView.ViewHolder
    inner class CategoryNameItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Also shares the single filter layout; the category name behaviour comes from
     * CategoryNameFilterBinder.
     */
    inner class CategoryNameItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.single_filter_layout

        var binding: SingleFilterLayoutBinding? = null

        override fun createDataBindingView(view: View): View {

            binding = SingleFilterLayoutBinding.bind(view)
            return view.rootView
        }


    }

    // ViewHolder class - custom View Holder that extends RecyclerView.ViewHolder
    inner class PriceSliderItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        /** The slider's link to the range made by the last bind; the next bind disconnects it. */
        var sliderConnection: Connection? = null
    }

    /**
     * Inflates the price layout, whose binding the price slider binder later fills.
     */
    inner class PriceSliderItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.price_filter_layout

        var binding: PriceFilterLayoutBinding? = null

        override fun createDataBindingView(view: View): View {

            binding = PriceFilterLayoutBinding.bind(view)
            return view.rootView
        }


    }

    // ViewHoler class - custom View Holder that extends RecyclerView.ViewHolder
    inner class CategoryFilterItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Holds the category tree layout. Its binding is the CategoryFilterLayoutBinding that
     * setCatShowAllOnOff receives as uiItem.
     */
    inner class CategoryFilterItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.category_filter_layout

        var binding: CategoryFilterLayoutBinding? = null

        override fun createDataBindingView(view: View): View {

            binding = CategoryFilterLayoutBinding.bind(view)
            return view.rootView
        }


    }

    // View Holder class - custom View Holder that extends RecyclerView.ViewHolder
    inner class SortFilterItemViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    /**
     * Inflates the sort layout used by SortFilterBinder.
     */
    inner class SortFilterItemCell(context: Context) : AsyncCell(context) {
        override val layoutId: Int
            get() = R.layout.sort_by_filter_layout

        var binding: SortByFilterLayoutBinding? = null


        override fun createDataBindingView(view: View): View {

            binding = SortByFilterLayoutBinding.bind(view)
            return view.rootView
        }


    }

    /**
     * Works out how many extra rows the selected category branches add, then sets the toggle
     * label, the toggle's visibility and the list height for the current show-all state. If notify
     * is true it also rebinds the row at filter_pos.
     */
    fun setCatShowAllOnOff(
        catFilterAdapter: HierarchicalAdapter,
        notify: Boolean,
        uiItem: CategoryFilterLayoutBinding,
        filter_pos: Int
    ) {
        // extra rows shown for the children of selected category nodes
        var number_of_ele = 0
        // Walks up to three levels of the category tree. A selected node adds its own child count
        // plus the child counts of each ancestor. For example, with a top node of 4 children and
        // one of its children having 3 children: selecting the top node adds 4, and selecting that
        // child adds 3 + 4 = 7. If both are selected the total is 11.
        if((hierarchical.viewModel.tree.value as Tree).children.size > 0 ){
            for (subtree in (hierarchical.viewModel.tree.value as Tree).children) {
                if (subtree.isSelected) {
                    number_of_ele += subtree.children.size
                }
                if(subtree.children.size > 0 ){
                    for (sub_subtree in subtree.children) {
                        if (sub_subtree.isSelected) {
                            number_of_ele = number_of_ele + sub_subtree.children.size + subtree.children.size
                        }
                        if(sub_subtree.children.size > 0 ){
                            for (sub_sub_subtree in sub_subtree.children) {
                                if (sub_sub_subtree.isSelected) {
                                    number_of_ele = number_of_ele + sub_sub_subtree.children.size +
                                            sub_subtree.children.size + subtree.children.size
                                }
                            }
                        }
                    }
                }
            }
        }

        // Row heights are 40 × (density + 0.95) pixels when opened and 40 × (density + 0.5) when
        // collapsed. At density 2.0, 10 rows opened give 10 × 40 × 2.95 = 1180 px.
        val contextDensity = appState.applicationContext.resources.displayMetrics.density

        // The open or closed state comes from a shared flag on MainActivity.appState, not from a
        // parameter, so the caller must set that flag before calling.
        if (MainActivity.appState.category_filter_opened_showAll) {
            uiItem.showAllCatFilters?.text =
                appState.getLocale(appState.applicationContext.getString(R.string.search_facets_brand_showLess), null)

            // When the list holds fewer rows than the show-less count plus the extra rows, nothing
            // would be cut off, so the toggle is hidden. In both opened branches the height covers
            // every row; only the toggle's visibility differs.
            if (((catFilterAdapter.currentList.size))<(appState.CATEGORY_FILTER_SHOW_LESS_COUNT+number_of_ele)) {
                uiItem.showAllCatFilters?.visibility = View.GONE

                val data_list_height =  (((Math.round(((catFilterAdapter.currentList.size).toFloat())*40*(contextDensity+0.95f)))))

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    data_list_height
                )
                Log.i("SHOW_ALL1",data_list_height.toString())

                uiItem.categoryList?.layoutParams = params
            }else {
                uiItem.showAllCatFilters?.visibility = View.VISIBLE
                // With the toggle shown in the opened state, the height holds every row of the
                // list.
                val data_list_height =  ((Math.round(((catFilterAdapter.currentList.size).toFloat())*40*(contextDensity+0.95f))))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    data_list_height
                )
                Log.i("SHOW_ALL2",data_list_height.toString())
                uiItem.categoryList?.layoutParams = params
            }
            uiItem.categoryList?.requestLayout()

            // notifyItemChanged makes RecyclerView call onBindViewHolder for that row again, which
            // builds a new CategoryFilterBinder. Pass false when the caller is already inside that
            // bind, to avoid a rebind loop.
            if (notify) {
                notifyItemChanged(filter_pos)
            }

        } else {

            uiItem.showAllCatFilters?.text =
                appState.getLocale(appState.applicationContext.getString(R.string.search_facets_brand_showMore), null)

            // In the collapsed state a short list is sized to all of its rows and the toggle is
            // hidden.
            if (((catFilterAdapter.currentList.size))<(appState.CATEGORY_FILTER_SHOW_LESS_COUNT+number_of_ele)) {
                uiItem.showAllCatFilters?.visibility = View.GONE
                val data_list_height =  (((Math.round(((catFilterAdapter.currentList.size).toFloat())*40*(contextDensity+0.5f)))))

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    data_list_height
                )
                Log.i("SHOW_ALL3",data_list_height.toString())
                uiItem.categoryList?.layoutParams = params
            } else {
                uiItem.showAllCatFilters?.visibility = View.VISIBLE
                // The list keeps all its rows, but its height covers only the show-less count plus
                // the extra rows, so the rest are clipped by size. For example, a count of 5, no
                // extra rows and density 2.0 give 5 × 40 × 2.5 = 500 px.
                val data_list_height =  ((Math.round(((appState.CATEGORY_FILTER_SHOW_LESS_COUNT+number_of_ele).toFloat())*40*(contextDensity+0.5f))))

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    data_list_height
                )
                Log.i("SHOW_ALL4",data_list_height.toString())
                uiItem.categoryList?.layoutParams = params
            }
            uiItem.categoryList?.requestLayout()
            if (notify) {
                notifyItemChanged(filter_pos)
            }
        }

    }
    /**
     * Keeps the facets whose value contains text, ignoring case, in their original order together
     * with their Boolean flags. It then shows either every match or only the first
     * BRAND_FILTER_SHOW_LESS_COUNT matches, depending on brand_filters_opened_already.
     */
    fun filterBrand(
        text: String,
        existingList: List<Pair<Facet, Boolean>>?,
        brandFacetListView: FacetListAdapter?,
        filterShowMore: TextView,
        filterViewContainer: View,
        brand_filters_opened_already: Boolean,
        change_showAll: Boolean
    ) {

        var list = ArrayList<Any>()
        var arrayList = ArrayList<Pair<Facet, Boolean>>()
        if (existingList != null) {
            for ((facet,b) in existingList) {

                if (facet.value.lowercase().contains(text.lowercase())) {

                    arrayList.add(Pair(facet,b))

                }else if(text.isEmpty()){
                    arrayList.add(Pair(facet,b))
                }
            }
        }
        // The smaller of the match count and the cap. For example, 12 matches with a cap of 8 give
        // 8, and 3 matches give 3.
        val remanining_list =  if (arrayList.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
            arrayList.size
        } else {
            appState.BRAND_FILTER_SHOW_LESS_COUNT
        }
        // subList is a view backed by arrayList, so arrayList must not change while collapsedList
        // is still in use.
        val collapsedList = arrayList.subList(0, remanining_list)
        // With no matches the whole filter container is hidden. This method never makes it visible
        // again, so showing it after a later search is left to other code.
        if (arrayList.isNotEmpty()) {
            // In the opened state every match is submitted and the label offers to show less.
            if (brand_filters_opened_already) {

                brandFacetListView?.submitList(arrayList)

                filterShowMore.text =
                    appState.getLocale(  appState.applicationContext.getString(R.string.search_facets_brand_showLess), null)

                // collapsedList is never larger than the cap, so the toggle is hidden only when
                // all matches already fit.
                if (collapsedList.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
                    filterShowMore.visibility = View.GONE
                } else {
                    filterShowMore.visibility = View.VISIBLE
                }
            } else {

                // In the collapsed state only the first matches up to the cap are shown, and the
                // label offers to show more. The toggle appears only when the cap was reached,
                // meaning there may be more matches to reveal.
                brandFacetListView?.submitList(collapsedList)

                filterShowMore.text =
                    appState.getLocale(  appState.applicationContext.getString(R.string.search_facets_brand_showMore), null)

                if (collapsedList.size < appState.BRAND_FILTER_SHOW_LESS_COUNT) {
                    filterShowMore.visibility = View.GONE
                } else {
                    filterShowMore.visibility = View.VISIBLE
                }
            }

        } else {
            filterViewContainer.visibility = View.GONE
        }
    }
}
