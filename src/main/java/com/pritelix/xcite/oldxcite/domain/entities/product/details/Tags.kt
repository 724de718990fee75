/*
 * ArrayList of TagLItem whose overrides only call the ArrayList versions; since TagLItem is a data
 * class, contains, indexOf and remove compare all five fields.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

class Tags : ArrayList<TagLItem>() {
    override fun contains(element: TagLItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TagLItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TagLItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TagLItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws for an index outside 0 until size.
     */
    override fun removeAt(index: Int): TagLItem {
        return super.removeAt(index)
    }

}
