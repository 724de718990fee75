/*
 * Runs on each search response and asks the owner to refresh the category show-all state for the
 * bound cell, if that cell has a binding.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.annotation.SuppressLint
import com.algolia.search.model.response.ResponseSearch
import com.pritelix.xcite.databinding.CategoryFilterLayoutBinding
import kotlin.jvm.internal.Ref

class CategoryFiltersResponseListener(
    private val owner: SingelFilterAdapter,
    private val uiItem: CategoryFilterLayoutBinding?,
    private val filterPos: Ref.IntRef
) : (ResponseSearch) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(response: ResponseSearch) {
        // Reads filterPos when the response arrives rather than when the listener was built.
        uiItem?.let { owner.setCatShowAllOnOff(owner.hierarchicalAdapter, false, it, filterPos.element) }
    }
}
