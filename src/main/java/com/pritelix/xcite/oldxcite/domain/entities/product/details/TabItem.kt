/*
 * Defines the base tab model whose equality combines runtime type with label and type, so
 * collections such as Tabs can find and remove tabs by value.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabOurServices
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabProductDescription
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabProductSpecifications
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabProductVideo
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabQA
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabReviews

open class TabItem(label: String?, type: String?) {

    var label: String? = label

    var type: String? = type

    // Tabs are only equal when both are of the same tab subtype
    override fun equals(other: Any?): Boolean {
        // Each `is` branch also matches subclasses of that tab type, while the final branch needs
        // the exact same runtime class; in every branch label and type must both be equal, nulls
        // included.
        if (this is TabQA && other is TabQA)
            return this.label == other.label && this.type == other.type
        else if (this is TabReviews && other is TabReviews)
            return this.label == other.label && this.type == other.type
        else if (this is TabOurServices && other is TabOurServices)
            return this.label == other.label && this.type == other.type
        else if (this is TabProductVideo && other is TabProductVideo)
            return this.label == other.label && this.type == other.type
        else if (this is TabProductDescription && other is TabProductDescription)
            return this.label == other.label && this.type == other.type
        else if (this is TabProductSpecifications && other is TabProductSpecifications)
            return this.label == other.label && this.type == other.type
        else return other is TabItem && this.javaClass == other.javaClass &&
                this.label == other.label && this.type == other.type
    }

    /**
     * Mixes label and type only, so equal tabs hash alike; for example a null label and null type
     * give 0. Both are mutable vars, so changing one after insertion into a hash-based set or map
     * can make the item unfindable.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

}
