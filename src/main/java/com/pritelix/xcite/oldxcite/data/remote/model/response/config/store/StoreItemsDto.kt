/*
 * Defines a concrete list type for StoreItemDto entries. Every override only delegates to
 * ArrayList, so standard list semantics hold.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.config.store

class StoreItemsDto : ArrayList<StoreItemDto>(){
    public override fun removeAt(index: Int): StoreItemDto {
        return super.removeAt(index)
    }
    public override fun lastIndexOf(element: StoreItemDto): Int {
        return super.lastIndexOf(element)
    }
    public override fun contains(element: StoreItemDto): Boolean {
        return super.contains(element)
    }
    public override val size: Int get() = super.size
    /**
     * Removes only the first entry equal by data class equality, which compares countryFlag,
     * stores and websiteId. Nested stores lists are compared element by element.
     */
    public override fun remove(element: StoreItemDto): Boolean {
        return super.remove(element)
    }
    public override fun indexOf(element: StoreItemDto): Int {
        return super.indexOf(element)
    }
}
