/*
 * A typed list of TabItemDto that Gson can fill straight from a JSON array, because it is a
 * collection class with a no-argument constructor. Each override below only forwards to ArrayList,
 * so lookups and size behave as in a plain ArrayList, comparing elements by their equals.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.tabs.TabItemDto

class TabsDto() : ArrayList<TabItemDto>() {
    override fun contains(element: TabItemDto): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TabItemDto): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TabItemDto): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TabItemDto): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size still throws IndexOutOfBoundsException, as ArrayList does.
     */
    override fun removeAt(index: Int): TabItemDto {
        return super.removeAt(index)
    }
}
