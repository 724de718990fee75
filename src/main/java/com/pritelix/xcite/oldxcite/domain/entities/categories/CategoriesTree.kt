/*
 * Holds a recursive category tree: each node carries string attributes and an optional list of
 * child nodes, and the whole tree is Parcelable. writeToParcel walks the children depth first,
 * writing each child's full record inside its parent's. The Parcel constructor rebuilds the
 * children in that same order through CREATOR.
 */
package com.pritelix.xcite.oldxcite.domain.entities.categories

import android.os.Parcel
import android.os.Parcelable

data class CategoriesTree(
    var categoryId: String?,
    var children: List<CategoriesTree>?,
    var includeInMenu: String?,
    var isActive: String?,
    var itemImage: String?,
    var level: String?,
    var name: String?,
    var parentId: String?,
    var position: String?,
    var type: String?
) : Parcelable {
    /**
     * The second value read is the children flag. When it is 1, the next int is the count, and
     * List calls createFromParcel that many times in index order. Each call consumes a whole
     * subtree before the parent goes on to read includeInMenu.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        // A leading 0 marks a null list, 1 is followed by the size and the children
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            // Each child is written in full, including its own children, before the next sibling
            // starts. A node with two children writes 1, then 2, then two complete child records.
            for (tree in children) {
                tree.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(includeInMenu)
        parcel.writeString(isActive)
        parcel.writeString(itemImage)
        parcel.writeString(level)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(position)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesTree> {
        override fun createFromParcel(parcel: Parcel): CategoriesTree {
            return CategoriesTree(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesTree?> {
            return arrayOfNulls(size)
        }
    }
}
