// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// the filter state of a search (groups of facet, numeric and tag filters, and hierarchical
// filters), its builder DSL, and its conversion to the `filters` string of the served Algolia client.
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.search.dsl.filtering.DSLGroupFilter
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup
import com.algolia.search.model.filter.FilterGroupsConverter

enum class FilterOperator { And, Or }

data class FilterGroupID(val name: String = "", val operator: FilterOperator = FilterOperator.And) {
    constructor(attribute: Attribute, operator: FilterOperator = FilterOperator.And) : this(attribute.raw, operator)
}

fun groupAnd(attribute: Attribute): FilterGroupID = FilterGroupID(attribute, FilterOperator.And)

fun groupOr(attribute: Attribute): FilterGroupID = FilterGroupID(attribute, FilterOperator.Or)

/** A path in a category tree: [path] runs from the top level down, [filter] is its last step. */
data class HierarchicalFilter(val attributes: List<Attribute>, val path: List<Filter.Facet>, val filter: Filter.Facet)

interface Filters {
    fun getGroups(): Map<FilterGroupID, Set<Filter>>
    fun getFilters(): Set<Filter> = getGroups().values.flatten().toSet()
    fun getFilters(groupID: FilterGroupID): Set<Filter> = getGroups()[groupID].orEmpty()
    fun getHierarchicalFilters(attribute: Attribute): HierarchicalFilter?
    fun getHierarchicalFilters(): Map<Attribute, HierarchicalFilter>
    fun contains(groupID: FilterGroupID, filter: Filter): Boolean = filter in getFilters(groupID)
}

private data class FiltersSnapshot(
    private val groups: Map<FilterGroupID, Set<Filter>>,
    private val hierarchical: Map<Attribute, HierarchicalFilter>
) : Filters {
    override fun getGroups() = groups
    override fun getHierarchicalFilters(attribute: Attribute) = hierarchical[attribute]
    override fun getHierarchicalFilters() = hierarchical
}

/** The filters of a search. Every change is published through [filters]. */
class FilterState(filters: Map<FilterGroupID, Set<Filter>> = mapOf()) : Filters {

    private val groups = LinkedHashMap<FilterGroupID, Set<Filter>>()
    private val hierarchical = LinkedHashMap<Attribute, HierarchicalFilter>()

    init {
        filters.forEach { (groupID, set) -> if (set.isNotEmpty()) groups[groupID] = set.toSet() }
    }

    @get:JvmName("filtersValue")
    val filters = SubscriptionValue<Filters>(snapshot())

    private fun snapshot(): Filters = FiltersSnapshot(groups.toMap(), hierarchical.toMap())

    private fun changed() {
        filters.value = snapshot()
    }

    override fun getGroups(): Map<FilterGroupID, Set<Filter>> = groups.toMap()
    override fun getHierarchicalFilters(attribute: Attribute) = hierarchical[attribute]
    override fun getHierarchicalFilters(): Map<Attribute, HierarchicalFilter> = hierarchical.toMap()

    fun add(groupID: FilterGroupID, filter: Filter) {
        groups[groupID] = groups[groupID].orEmpty() + filter
        changed()
    }

    fun remove(groupID: FilterGroupID, filter: Filter) {
        val rest = groups[groupID].orEmpty() - filter
        if (rest.isEmpty()) groups.remove(groupID) else groups[groupID] = rest
        changed()
    }

    fun toggle(groupID: FilterGroupID, filter: Filter) {
        if (contains(groupID, filter)) remove(groupID, filter) else add(groupID, filter)
    }

    /** Replaces the filters of one group (an empty set removes the group). */
    fun set(groupID: FilterGroupID, filters: Set<Filter>) {
        if (filters == groups[groupID].orEmpty()) return
        if (filters.isEmpty()) groups.remove(groupID) else groups[groupID] = filters
        changed()
    }

    fun add(attribute: Attribute, hierarchicalFilter: HierarchicalFilter) {
        hierarchical[attribute] = hierarchicalFilter
        changed()
    }

    fun remove(attribute: Attribute) {
        hierarchical.remove(attribute)
        changed()
    }

    /** Removes every filter, or those of the given groups. */
    fun clear(vararg groupIDs: FilterGroupID) {
        if (groupIDs.isEmpty()) {
            groups.clear()
            hierarchical.clear()
        } else {
            groupIDs.forEach { groups.remove(it) }
        }
        changed()
    }
}

/**
 * The groups of [filters] as the served client's filter groups: all of them, or all but one group
 * ([without], for the facet counts of an OR group), with or without the hierarchical paths.
 */
fun Filters.toFilterGroups(without: FilterGroupID? = null, hierarchical: Boolean = true): Set<FilterGroup<*>> {
    val result = mutableSetOf<FilterGroup<*>>()
    getGroups().filterKeys { it != without }.forEach { (groupID, set) ->
        if (groupID.operator == FilterOperator.And) {
            result += FilterGroup.And.Any(set, groupID.name)
        } else {
            set.filterIsInstance<Filter.Facet>().toSet().takeIf { it.isNotEmpty() }?.let { result += FilterGroup.Or.Facet(it, groupID.name) }
            set.filterIsInstance<Filter.Numeric>().toSet().takeIf { it.isNotEmpty() }?.let { result += FilterGroup.Or.Numeric(it, groupID.name) }
            set.filterIsInstance<Filter.Tag>().toSet().takeIf { it.isNotEmpty() }?.let { result += FilterGroup.Or.Tag(it, groupID.name) }
        }
    }
    if (hierarchical) getHierarchicalFilters().values.forEach { result += FilterGroup.And.Any(setOf(it.filter), it.filter.attribute.raw) }
    return result
}

/** The `filters` string the search service reads, or null when there is no filter. */
fun Set<FilterGroup<*>>.toSQL(): String? = if (isEmpty()) null else FilterGroupsConverter.SQL(this)

fun Filters.toSQL(): String? = toFilterGroups().toSQL()

class FilterGroupsDSL {

    internal val groups = LinkedHashMap<FilterGroupID, Set<Filter>>()

    fun group(groupID: FilterGroupID, filters: Set<Filter>) {
        groups[groupID] = groups[groupID].orEmpty() + filters
    }

    fun group(groupID: FilterGroupID, block: DSLGroupFilter.() -> Unit) {
        group(groupID, DSLGroupFilter(block))
    }

    operator fun FilterGroupID.plusAssign(filter: Filter) {
        group(this, setOf(filter))
    }
}

fun filters(content: FilterGroupsDSL.() -> Unit): Map<FilterGroupID, Set<Filter>> =
    FilterGroupsDSL().apply(content).groups.toMap()
