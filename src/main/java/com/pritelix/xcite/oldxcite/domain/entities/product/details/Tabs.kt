/*
 * Typed ArrayList of TabItem whose overrides all delegate to ArrayList, so lookups and removal by
 * element go through TabItem.equals.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

class Tabs : ArrayList<TabItem>() {
    override fun contains(element: TabItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TabItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TabItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TabItem): Boolean {
        return super.remove(element)
    }

    /**
     * Removes by position and throws for an index outside 0 until size.
     */
    override fun removeAt(index: Int): TabItem {
        return super.removeAt(index)
    }


}
