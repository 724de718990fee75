/*
 * List of key/value localization items; each override only calls the ArrayList version, so it
 * behaves like a plain ArrayList.
 */
package com.pritelix.xcite.oldxcite.domain.entities.localization

class Localization: ArrayList<LocalizationItem>() {

    override val size: Int
        get() = super.size

    override fun contains(element: LocalizationItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LocalizationItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LocalizationItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Matches by equals, which for the data class compares both key and value.
     */
    override fun remove(element: LocalizationItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LocalizationItem {
        return super.removeAt(index)
    }
}
