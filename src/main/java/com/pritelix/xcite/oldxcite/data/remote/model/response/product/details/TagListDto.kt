/*
 * A typed list of TagListItemDto that Gson can read from a JSON array just like TabsDto, and every
 * override simply calls ArrayList.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.response.product.details

class TagListDto() : ArrayList<TagListItemDto>() {
    override fun contains(element: TagListItemDto): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TagListItemDto): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TagListItemDto): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first element equal to the argument, and returns false when none matches.
     */
    override fun remove(element: TagListItemDto): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TagListItemDto {
        return super.removeAt(index)
    }
}
