package com.pritelix.xcite.presentation.activities.plp

import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.sortby.connectPagedList
import com.algolia.instantsearch.android.paging3.liveData
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.tree.connectView
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.filters
import com.algolia.instantsearch.hierarchical.DefaultHierarchicalPresenter
import com.algolia.instantsearch.hierarchical.HierarchicalViewModel
import com.algolia.instantsearch.hierarchical.connectFilterState
import com.algolia.instantsearch.hierarchical.connectSearcher
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.sortby.SortByConnector
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.pritelix.xcite.data.pdp.PdpData
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.dialog.FilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlin.ranges.IntRange
import kotlin.collections.toSet

/**
 * Wires the Algolia InstantSearch pieces (searcher, filter state, paginator, hierarchical menu)
 * for this list. All of them are lateinit, so they must be assigned before onViewCreatedLambda7
 * reads them.
 */
@AndroidEntryPoint
class PlpFragment : Fragment(), CustomAdapterOnLCicks,FilterDialog.FilterListener {
    private lateinit var searcher: HitsSearcher
    var adapter: CustomAdapter? = null
    private lateinit var filterState: FilterState

    /**
     * The Int key is the type chosen from a sortBy value further down and handed to
     * SortByConnector. The keys here have to match those type numbers, 0 to 4.
     */
    private lateinit var indexes: Map<Int, IndexName>
    /**
     * Collects every connection made below with +=. Each sortBy part and each PdpData adds more
     * connections; none are removed here.
     */
    private lateinit var connection: ConnectionHandler
    // to add facetfilter
    private lateinit var facetFilters: MutableList<Filter.Facet>
    private lateinit var paginator: Paginator<PlpItemModel>
    private lateinit var hierarchicalViewModel: HierarchicalViewModel

    private lateinit var separator: String
    private companion object {
        /**
         * Runs when PdpData arrives; a null obj does nothing. It sets the query, parses the
         * decoded text in sliptvalu.element[1] into facet and price groups, builds a new
         * FilterState from them, connects it, and starts observing the paged list.
         */
        private fun onViewCreatedLambda7(
            fragment: PlpFragment,
            sliptvalu: kotlin.jvm.internal.Ref.ObjectRef<Array<String>>,
            obj: PdpData?
        ) {

            if (obj != null) {
                Log.d("value_query1", "${fragment.searcher.query.query}")
                Log.d(fragment.TAG, "pdp obser${obj.content?.meta?.productCategory?.id}")
                // The category id becomes the default query. When the text carries q=, the branch
                // below overwrites it with the search text.
                fragment.searcher.query = obj.content?.meta?.productCategory?.id
                // Built up only through Map.plus, which replaces an entry whose key is equal. So a
                // group id written twice keeps only its last set.
                var grp = mapOf<FilterGroupID, Set<Filter>>()
                var cat: String
                // A failure anywhere in parsing stops the remaining parts. Whatever grp holds at
                // that point is still used to build the FilterState.
                try {
                    // With one element or none there is nothing to parse, and grp stays empty.
                    if (sliptvalu.element.size > 1) {
                        // Percent escapes are decoded so the "[" and "]" of keys like
                        // refinementList[brand][0] are literal before the split.
                        var query = Uri.decode(sliptvalu.element[1]);

                        if (query.contains("q=") == false) {
                            query = query.replace("q=", "");
                            // The "&"-prefixed forms start one character earlier than the bare
                            // ones, so the "&" goes away with the key instead of trailing the
                            // previous part. Example: "refinementList[brand][0]=Acme" splits to
                            // ["", "[brand][0]=Acme"].
                            val sep1 = query.split(
                                "&hierarchicalMenu",
                                "&refinementList",
                                "refinementList",
                                "hierarchicalMenu",
                                "&range",
                                "&toggle",
                                "range",
                                "toggle"
                            )
                            Log.d("query2", "$sep1.${sep1.size}")
                            cat = ""
                            // Starts at 1 and steps once per filter or empty part. When it equals
                            // sep1.size on a part, that part is the last, and the open facet group
                            // is flushed there.
                            var index = 1
                            for (sub in sep1) {
                                Log.d("query3", sub)
                                // Empty parts, such as the one before a leading delimiter, only
                                // advance index.
                                if (!sub.isEmpty()) {
                                    var type: Int = 0
                                    if (!sub.contains("sortBy")) {
                                        Log.d("query4", sub)
                                        // "[brand][0]=Acme" becomes "brand 0 =Acme", which splits
                                        // to ["brand", "0", "=Acme"]. Element 0 is always the
                                        // attribute name.
                                        val query2 = sub.replace("[", "").replace("]", " ").split(" ")
                                        if (query2.contains("price") == false) {
                                            Log.d("category", query2.get(0))
                                            val key =
                                                if (query2.contains("categories.lvl0")) {
                                                    // level = number of parts that are ">" (or empty)
                                                    var lvl = 0
                                                    // For ["categories.lvl0", "=A", ">", "B"] one token
                                                    // is ">", so lvl = 1 and the key is categories.lvl1.
                                                    val iterator = query2.iterator()
                                                    while (iterator.hasNext()) {
                                                        val text = iterator.next()
                                                        if (">".contains(text)) {
                                                            lvl++
                                                        }
                                                    }
                                                    Log.d("> count", "$lvl")
                                                    Attribute("categories.lvl" + lvl)
                                                } else {
                                                    Attribute(query2.get(0))
                                                }
                                            // Facets gather in facetFilters for as long as
                                            // consecutive parts share an attribute. When the
                                            // attribute changes, the gathered ones are written as
                                            // one Or group under the previous cat and the list is
                                            // cleared. On the first part cat is still "", and
                                            // nothing is written because the list is empty.
                                            if (cat != query2.get(0)) {
                                                if (fragment.facetFilters.isNotEmpty()) {
                                                    Log.d("cat", cat);
                                                    Log.d("filter", fragment.facetFilters.toString());
                                                    grp =
                                                        grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                            fragment.facetFilters.toSet()));
                                                    fragment.facetFilters.clear()
                                                }
                                                Log.d("remove1", "${query2.size}")
                                                // Counted the same way as key above, so cat names
                                                // the same level as the facets' attribute.
                                                cat = if (query2.contains("categories.lvl0")) {
                                                    var lvl = 0
                                                    val iterator = query2.iterator()
                                                    while (iterator.hasNext()) {
                                                        val text = iterator.next()
                                                        if (">".contains(text)) {
                                                            lvl++
                                                        }
                                                    }
                                                    "categories.lvl" + lvl
                                                } else {
                                                    query2.get(0)
                                                }
                                                var name = ""
                                                // Shadows the part counter only inside this block.
                                                // The index checked against sep1.size after the
                                                // block is the outer one.
                                                var index = 0
                                                for (ite in query2) {
                                                    if (index != 0) {
                                                        // The value is every token after the attribute, with
                                                        // "=" removed and joined by spaces. A purely numeric
                                                        // token at position 1 (the array slot) is dropped.
                                                        // ["brand", "0", "=Acme"] gives "Acme";
                                                        // ["categories.lvl0", "=A", ">", "B"] gives "A > B".
                                                        val pat = Pattern.compile("[0-9]+")
                                                        if (index == 1) {
                                                            if (ite.matches(pat.toRegex()).not()) {
                                                                name += ite.replace("=", "") + " "
                                                            }
                                                        } else {
                                                            Log.d("name", ite)
                                                            name += ite.replace("=", "") + " ";
                                                        }
                                                    }
                                                    index++
                                                }
                                                // A part that yields no value text adds no facet.
                                                if (name.trim().isNotEmpty()) {
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                            } else {
                                                var name = ""
                                                var index = 0
                                                for (ite in query2) {
                                                    if (index != 0) {
                                                        val pat = Pattern.compile("[0-9]+")
                                                        if (index == 1) {
                                                            if (ite.matches(pat.toRegex()).not()) {
                                                                name += ite.replace("=", "") + " "
                                                            }
                                                        } else {
                                                            Log.d("name", ite)
                                                            name += ite.replace("=", "") + " ";
                                                        }
                                                    }
                                                    index++
                                                }
                                                if (name.trim().isNotEmpty()) {
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                            }
                                            // No later attribute change will flush the facets of
                                            // the last part, so they are written here.
                                            if (index == sep1.size && fragment.facetFilters.isNotEmpty()) {
                                                val FilterGrp = FilterOperator.Or;
                                                var gg = FilterGroupID(cat, FilterGrp);
                                                if (fragment.facetFilters.isNotEmpty())
                                                    grp = grp.plus(Pair<FilterGroupID,
                                                            Set<Filter.Facet>>(gg,
                                                        fragment.facetFilters.toSet()))
                                                Log.d("cat", cat);
                                                Log.d("filter",
                                                    fragment.facetFilters.toString());
                                            }
                                            index++
                                        } else {
                                            // A missing token after min or max, or a value that is
                                            // not an integer, throws. It is caught here, so only
                                            // this price part is skipped and parsing goes on with
                                            // the next part.
                                            try {
                                                var sliptvaluin = 0
                                                var max = 0
                                                var min = 0

                                                var inter: IntRange
                                                // For "[price][min]=10" the tokens are ["price",
                                                // "min", "=10"], and the token after "min" gives min
                                                // = 10.
                                                for (item in query2) {
                                                    if (item == "max")
                                                        max = query2.get(sliptvaluin + 1).replace("=",
                                                            "").toInt()
                                                    else if (item == "min")
                                                        min = query2.get(sliptvaluin + 1).replace("=",
                                                            "").toInt()

                                                    sliptvaluin++

                                                }
                                                // A max of 0, including an absent one, means no
                                                // upper bound. Only min=10 gives the range
                                                // 10..100000000.
                                                if (max == 0) {
                                                    max = 100000000;
                                                }

                                                // Inclusive on both ends. When min is absent it
                                                // stays 0.
                                                inter = min..max;
                                                var filter = FilterOperator.Or
                                                var gg = FilterGroupID("price", filter)

                                                // Adds a numeric filter on priceNumeric over inter
                                                // under the "price" group. Any other price part
                                                // writes the same group id.
                                                grp = grp.plus(
                                                    filters(content =
                                                    {
                                                        (gg) +=
                                                            FilterBuilder.Inside(Attribute("priceNumeric"),
                                                                inter).numeric()
                                                    }))

                                                if (index == sep1.size && fragment.facetFilters.isNotEmpty()) {
                                                    var filter = FilterOperator.Or;
                                                    var gg = FilterGroupID(cat, filter);
                                                    grp = grp.plus(Pair<FilterGroupID,
                                                            Set<Filter.Facet>>(gg,
                                                        fragment.facetFilters.toSet()))
                                                    Log.d("cat",
                                                        cat);
                                                    Log.d("filter",
                                                        fragment.facetFilters.toString())
                                                }
                                                index++
                                                Log.d("cat", cat)
                                                Log.d("filter", fragment.facetFilters.toString())
                                            } catch (e: Exception) {
                                                Log.d("Ex", e.toString())
                                            }
                                        }
                                    } else {
                                        // The value after "sortBy=" is compared with the
                                        // configured index names. A value that matches none keeps
                                        // type 0.
                                        val ind = sub.replace("sortBy=", "");

                                        when (ind) {
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED) -> {
                                                type = 0
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL) -> {
                                                type = 1
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE) -> {
                                                type = 2
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE) -> {
                                                type = 3
                                            }
                                            MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER) -> {
                                                type = 4
                                            }
                                        }
                                        // type picks the entry of indexes used by the connector.
                                        // connectPagedList links that choice to the paginator, and
                                        // the new connection joins connection.
                                        val sortByConnector =
                                            SortByConnector(fragment.searcher, fragment.indexes, type);
                                        fragment.connection += sortByConnector.connectPagedList(
                                            fragment.paginator);
                                    }
                                } else {
                                    index++
                                }
                            }
                        } else {
                            // Here the text carries q=. Part 0 is the search text, and the loop
                            // below treats only the later parts as filters.
                            val sep1 = query.replace("q=", "").split(
                                "&hierarchicalMenu",
                                "&refinementList",
                                "refinementList",
                                "hierarchicalMenu",
                                "&range",
                                "&toggle",
                                "range",
                                "toggle"
                            )
                            // the first part is the search text itself
                            fragment.searcher.query = sep1.get(0)
                            Log.d("query2", "$sep1.${sep1.size}")
                            cat = ""
                            // Counts from 0 so that part 0, the search text, is skipped.
                            var index = 0
                            for (sub in sep1) {
                                if (index != 0) {
                                    Log.d("query3", sub)
                                    if (!sub.isEmpty()) {
                                        if (!sub.contains("sortBy")) {
                                            Log.d("query4", sub)
                                            val query2 = sub.replace("[", "").replace("]", " ").split(" ")
                                            if (query2.contains("price") == false) {
                                                Log.d("category", query2.get(0))
                                                val key =
                                                    if (query2.contains("categories.lvl0")) {
                                                        var lvl = 0
                                                        val iterator = query2.iterator()
                                                        while (iterator.hasNext()) {
                                                            val text = iterator.next()
                                                            if (">".contains(text)) {
                                                                lvl++
                                                            }
                                                        }
                                                        Log.d("> count", "$lvl")
                                                        Attribute("categories.lvl" + lvl)
                                                    } else {
                                                        Attribute(query2.get(0))
                                                    }
                                                Log.d("remove1", "${query2.size}")
                                                if (cat != query2.get(0)) {
                                                    if (fragment.facetFilters.isNotEmpty()) {
                                                        var gg = FilterGroupID(cat, FilterOperator.Or)
                                                        Log.d("cat", cat);
                                                        Log.d("filter", fragment.facetFilters.toString());
                                                        grp = grp.plus(Pair(gg, fragment.facetFilters.toSet()));
                                                        fragment.facetFilters.clear()
                                                    }
                                                    cat = if (query2.contains("categories.lvl0")) {
                                                        var lvl = 0
                                                        val iterator = query2.iterator()
                                                        while (iterator.hasNext()) {
                                                            val text = iterator.next()
                                                            if (">".contains(text)) {
                                                                lvl++
                                                            }
                                                        }
                                                        "categories.lvl" + lvl
                                                    } else {
                                                        query2.get(0)
                                                    }
                                                    var name = ""
                                                    var index = 0
                                                    for (ite in query2) {
                                                        if (index != 0) {
                                                            val pat = Pattern.compile("[0-9]+")
                                                            if (index == 1) {
                                                                if (ite.matches(pat.toRegex()).not()) {
                                                                    name += ite.replace("=", "") + " "
                                                                }
                                                            } else {
                                                                Log.d("name", ite)
                                                                name += ite.replace("=", "") + " ";
                                                            }
                                                        }
                                                        index++
                                                    }
                                                    // Unlike the branch without q=, a facet is added
                                                    // here even when the value text is empty.
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                    if (index == sep1.size && fragment.facetFilters.isNotEmpty()) {
                                                        grp = grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                            fragment.facetFilters.toSet()))
                                                        Log.d("cat", cat);
                                                        Log.d("filter",
                                                            fragment.facetFilters.toString());
                                                    }
                                                } else {
                                                    var name = ""
                                                    var index = 0
                                                    for (ite in query2) {
                                                        if (index != 0) {
                                                            val pat = Pattern.compile("[0-9]+")
                                                            if (index == 1) {
                                                                if (ite.matches(pat.toRegex()).not()) {
                                                                    name += ite.replace("=", "") + " "
                                                                }
                                                            } else {
                                                                Log.d("name", ite)
                                                                name += ite.replace("=", "") + " ";
                                                            }
                                                        }
                                                        index++
                                                    }
                                                    fragment.facetFilters.add(
                                                        Filter.Facet(
                                                            attribute = key,
                                                            value = name.trimEnd(),
                                                            null,
                                                            false
                                                        )
                                                    )
                                                }
                                                // This index is the outer part counter, since the
                                                // inner ones end with their blocks.
                                                Log.d("cat", "$index//${sep1.size}")
                                                if (index == sep1.size && fragment.facetFilters.isNotEmpty()) {
                                                    grp = grp.plus(Pair(FilterGroupID(cat, FilterOperator.Or),
                                                        fragment.facetFilters.toSet()))
                                                    Log.d("cat", cat);
                                                    Log.d("filter",
                                                        fragment.facetFilters.toString());
                                                }
                                            } else {
                                                try {
                                                    var sliptvaluin = 0
                                                    var max = 0
                                                    var min = 0

                                                    var inter: IntRange
                                                    for (item in query2) {
                                                        if (item == "max")
                                                            max = query2.get(sliptvaluin + 1).replace("=",
                                                                "").toInt()
                                                        else if (item == "min")
                                                            min = query2.get(sliptvaluin + 1).replace("=",
                                                                "").toInt()

                                                        sliptvaluin++

                                                    }
                                                    if (max == 0) {
                                                        max = 100000000;
                                                    }

                                                    inter = min..max;
                                                    var filter = FilterOperator.Or
                                                    var gg = FilterGroupID("price", filter)

                                                    grp = grp.plus(
                                                        filters(content =
                                                        {
                                                            (gg) +=
                                                                FilterBuilder.Inside(Attribute("priceNumeric"),
                                                                    inter).numeric()
                                                        }))

                                                    if (index == sep1.size && fragment.facetFilters.isNotEmpty()) {
                                                        var filter = FilterOperator.Or;
                                                        var gg = FilterGroupID(cat, filter);
                                                        grp = grp.plus(Pair<FilterGroupID,
                                                                Set<Filter.Facet>>(gg,
                                                            fragment.facetFilters.toSet()))
                                                        Log.d("cat",
                                                            cat);
                                                        Log.d("filter",
                                                            fragment.facetFilters.toString())
                                                    }
                                                    index++
                                                    Log.d("cat", cat)
                                                    Log.d("filter", fragment.facetFilters.toString())
                                                } catch (e: Exception) {
                                                    Log.d("Ex", e.toString())
                                                }
                                            }
                                        } else {
                                            // Same mapping as in the branch without q=: an
                                            // unmatched index name keeps type 0.
                                            val ind = sub.replace("sortBy=", "");
                                            var type: Int = 0

                                            when (ind) {
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_RECOMMENDED) -> {
                                                    type = 0
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LATEST_ARRIVAL) -> {
                                                    type = 1
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_LOWEST_PRICE) -> {
                                                    type = 2
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_HIGHEST_PRICE) -> {
                                                    type = 3
                                                }
                                                MainActivity.appState.getSearchIndex(MainActivity.appState.INDEX_BIGGEST_OFFER) -> {
                                                    type = 4
                                                }
                                            }
                                            val sortByConnector =
                                                SortByConnector(fragment.searcher, fragment.indexes, type);
                                            fragment.connection += sortByConnector.connectPagedList(
                                                fragment.paginator);
                                        }
                                    }
                                }
                                index++
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Ex", "$e");
                }
                Log.d("grp", grp.toString())
                // Built even when grp is empty, and replaces any earlier filterState. It must be
                // assigned before the connections below read it.
                fragment.filterState = FilterState(grp);
                try {
                    // The searcher is linked to the filter state first so that its searches carry
                    // these filters. The paginator link then refreshes the paged list when the
                    // filters change.
                    fragment.connection += fragment.searcher.connectFilterState(fragment.filterState)
                    fragment.connection += fragment.filterState.connectPaginator(fragment.paginator)
                    // Needs a context, so requireContext throws if the fragment is not attached.
                    // That exception, and a separator that was never set, are caught below and
                    // only logged.
                    val hierarchicalAdapter =
                        HierarchicalAdapter(fragment.requireContext())
                    fragment.connection += fragment.hierarchicalViewModel.connectFilterState(fragment.filterState)
                    fragment.connection += fragment.hierarchicalViewModel.connectSearcher(
                        fragment.searcher)

                    // separator is what DefaultHierarchicalPresenter uses to split hierarchical
                    // category names.
                    fragment.connection += fragment.hierarchicalViewModel.connectView(
                        hierarchicalAdapter,
                        DefaultHierarchicalPresenter(fragment.separator)
                    )
                } catch (e: Exception) {
                    Log.d("CancellationException", e.message.toString())
                }
                // Runs even when the connections above failed. It is tied to viewLifecycleOwner,
                // so it needs a created view and stops when that view is destroyed. Each PdpData
                // adds another observer.
                fragment.paginator.liveData.observe(fragment.viewLifecycleOwner) { data ->
                    onViewCreatedLambda7Lambda6(fragment, data)
                }
            }

        }

    }
    /**
     * Used in the log call of onViewCreatedLambda7, so it must be assigned before that runs.
     */
    private lateinit var TAG: String
}
