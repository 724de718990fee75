/*
 * Defines a concrete list type for LocalizationItemDto entries. Each overridden member only calls
 * the ArrayList implementation, so order, duplicates and lookups behave as in a plain ArrayList.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.localization

class LocalizationDto : ArrayList<LocalizationItemDto>(){
    public override fun removeAt(index: Int): LocalizationItemDto {
        return super.removeAt(index)
    }
    public override fun lastIndexOf(element: LocalizationItemDto): Int {
        return super.lastIndexOf(element)
    }
    public override fun contains(element: LocalizationItemDto): Boolean {
        return super.contains(element)
    }
    public override val size: Int get() = super.size
    /**
     * Deletes only the first entry equal to the argument, using data class equality on key and
     * value. Returns false when there is no match.
     */
    public override fun remove(element: LocalizationItemDto): Boolean {
        return super.remove(element)
    }
    public override fun indexOf(element: LocalizationItemDto): Int {
        return super.indexOf(element)
    }
}
