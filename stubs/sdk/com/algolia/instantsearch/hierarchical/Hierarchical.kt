// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a hierarchical category menu (attributes `x.lvl0`, `x.lvl1`, ... whose values are paths joined by a
// separator): the tree is built from the facets of the searcher's responses, and a picked category
// becomes the hierarchical filter of the filter state.
package com.algolia.instantsearch.hierarchical

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf
import com.algolia.instantsearch.core.tree.Node
import com.algolia.instantsearch.core.tree.Tree
import com.algolia.instantsearch.core.tree.TreeView
import com.algolia.instantsearch.core.tree.TreeViewModel
import com.algolia.instantsearch.core.tree.connectView as connectTreeView
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.filter.state.Filters
import com.algolia.instantsearch.filter.state.HierarchicalFilter
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

data class HierarchicalItem(val facet: Facet, val displayName: String, val level: Int, val isSelected: Boolean = false)

/** Flattens the tree depth first, parents before children, each item named by its last path step. */
class DefaultHierarchicalPresenter(val separator: String) : (Tree<Facet>) -> List<HierarchicalItem> {

    override fun invoke(tree: Tree<Facet>): List<HierarchicalItem> {
        val items = mutableListOf<HierarchicalItem>()
        fun add(nodes: List<Node<Facet>>, level: Int) {
            nodes.forEach {
                items += HierarchicalItem(it.content, it.content.value.substringAfterLast(separator), level, it.isSelected)
                add(it.children, level + 1)
            }
        }
        add(tree.children, 0)
        return items
    }
}

class HierarchicalViewModel(
    val attribute: Attribute,
    val hierarchicalAttributes: List<Attribute>,
    val separator: String,
) : TreeViewModel<String, Facet>() {

    /** The facets of each level from the last response. */
    private var levels: List<List<Facet>> = listOf()

    /** The selected path for a picked key: "A > B" gives ["A", "A > B"]. */
    fun pathOf(key: String): List<String> {
        val parts = key.split(separator)
        return parts.indices.map { parts.subList(0, it + 1).joinToString(separator) }
    }

    fun setFacets(response: ResponseSearch) {
        val facets = response.facetsOrNull.orEmpty()
        levels = hierarchicalAttributes.map { facets[it].orEmpty() }
        rebuild()
    }

    internal fun rebuild() {
        val selected = selections.value
        fun nodes(level: Int, parent: String?): List<Node<Facet>> {
            if (level >= levels.size) return listOf()
            return levels[level]
                .filter { parent == null || it.value.startsWith(parent + separator) }
                .map { facet ->
                    val isSelected = facet.value in selected
                    Node(facet, isSelected, if (isSelected) nodes(level + 1, facet.value) else listOf())
                }
        }
        tree.value = Tree(nodes(0, null))
    }
}

/** Searches for the facets of every level and builds the tree from each response. */
fun HierarchicalViewModel.connectSearcher(searcher: HitsSearcher): Connection {
    val onResponse: (ResponseSearch?) -> Unit = { if (it != null) setFacets(it) }
    return connectionOf(
        onConnect = {
            searcher.addFacets(hierarchicalAttributes)
            searcher.response.subscribePast(onResponse)
        },
        onDisconnect = { searcher.response.unsubscribe(onResponse) }
    )
}

/** A picked key selects its path in the filter state (picking the selected key again goes up one level). */
fun HierarchicalViewModel.connectFilterState(filterState: FilterState): Connection {
    val onFilters: (Filters) -> Unit = { filters ->
        selections.value = filters.getHierarchicalFilters(attribute)?.path?.map { it.value.raw.toString() }.orEmpty()
        rebuild()
    }
    val onSelection: (String) -> Unit = { key ->
        val path = if (selections.value.lastOrNull() == key) pathOf(key).dropLast(1) else pathOf(key)
        if (path.isEmpty()) {
            filterState.remove(attribute)
        } else {
            val facets = path.mapIndexed { level, value -> Filter.Facet(hierarchicalAttributes[level], value) }
            filterState.add(attribute, HierarchicalFilter(hierarchicalAttributes, facets, facets.last()))
        }
    }
    return connectionOf(
        onConnect = {
            filterState.filters.subscribePast(onFilters)
            eventSelection.subscribe(onSelection)
        },
        onDisconnect = {
            filterState.filters.unsubscribe(onFilters)
            eventSelection.unsubscribe(onSelection)
        }
    )
}

fun HierarchicalViewModel.connectView(
    view: TreeView<String, List<HierarchicalItem>>,
    presenter: (Tree<Facet>) -> List<HierarchicalItem> = DefaultHierarchicalPresenter(separator)
): Connection = connectTreeView(view, presenter)

class HierarchicalConnector(
    val searcher: HitsSearcher,
    val attribute: Attribute,
    val filterState: FilterState,
    val hierarchicalAttributes: List<Attribute>,
    val separator: String,
    val viewModel: HierarchicalViewModel = HierarchicalViewModel(attribute, hierarchicalAttributes, separator),
) : AbstractConnection() {

    private val connectionSearcher = viewModel.connectSearcher(searcher)
    private val connectionFilterState = viewModel.connectFilterState(filterState)

    override fun connect() {
        super.connect()
        connectionSearcher.connect()
        connectionFilterState.connect()
    }

    override fun disconnect() {
        super.disconnect()
        connectionSearcher.disconnect()
        connectionFilterState.disconnect()
    }
}

fun HierarchicalConnector.connectView(
    view: TreeView<String, List<HierarchicalItem>>,
    presenter: (Tree<Facet>) -> List<HierarchicalItem> = DefaultHierarchicalPresenter(separator)
): Connection = viewModel.connectView(view, presenter)
