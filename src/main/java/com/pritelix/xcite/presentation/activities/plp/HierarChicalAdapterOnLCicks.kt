/*
 * Declares a click hook that takes a String callback and a slug.
 */
package com.pritelix.xcite.presentation.activities.plp

interface HierarChicalAdapterOnLCicks {
    fun onHierarChicalItemClicked(callback: (String) -> Unit, slug: String)
}
