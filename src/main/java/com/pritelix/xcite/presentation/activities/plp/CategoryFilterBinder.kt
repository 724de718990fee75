/*
 * Binds the category filter cell when an async cell is ready, and ignores the inflated cell it is
 * passed in favour of the holder's own view. It wires an expand and collapse toggle, attaches the
 * owner's hierarchical adapter to the category list and hooks up a show-all toggle. The collapse
 * and show-all flags live in MainActivity.appState, so every bound cell reads and writes the same
 * values. Each bind subscribes a listener to the hierarchical searcher's responses, and a
 * companion map keyed by item view keeps one listener per view.
 */
package com.pritelix.xcite.presentation.activities.plp

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.search.model.response.ResponseSearch
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlin.jvm.internal.Ref
import java.util.WeakHashMap

class CategoryFilterBinder(
    private val position: Int,
    private val holder: SingelFilterAdapter.CategoryFilterItemViewHolder,
    private val owner: SingelFilterAdapter
) : (AsyncCell) -> Unit {
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "CheckResult")
    override fun invoke(inflatedCell: AsyncCell) {
        // Wrapped in a Ref so the show-all click handler and the response listener read the same
        // position holder.
        val filterPos = Ref.IntRef()

        filterPos.element = position

        val cell = holder.itemView as SingelFilterAdapter.CategoryFilterItemCell
        val uiItem = cell.binding

        uiItem?.filterByCategoryExpandView?.setOnClickListener {
            // The branch reads the state from before the click. With the flag true, the list
            // becomes VISIBLE with a minus icon, and the flag then becomes false.
            if (MainActivity.appState.category_filters_collapsed) {
                uiItem.filterByCategory?.visibility = View.VISIBLE
                Glide.with(owner.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_minus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(uiItem.filterByCategoryExpandView)
            } else {
                uiItem.filterByCategory?.visibility = View.GONE
                Glide.with(owner.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_plus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(uiItem.filterByCategoryExpandView)
            }
            // The flag flips only after the UI update, so the branch above sees the old value.
            MainActivity.appState.category_filters_collapsed = !MainActivity.appState.category_filters_collapsed
        }

        val listRecyclerView = uiItem?.categoryList
        listRecyclerView?.visibility = View.VISIBLE
        // The same owner adapter instance is reused on every bind.
        listRecyclerView?.adapter = owner.hierarchicalAdapter
        listRecyclerView?.layoutManager = LinearLayoutManager( owner.appState.applicationContext)
        listRecyclerView?.autoScrollToStart(owner.hierarchicalAdapter)


        uiItem?.run {
            showAllCatFilters?.setOnClickListener { v->
                 MainActivity.appState.category_filter_opened_showAll = !MainActivity.appState.category_filter_opened_showAll
                 owner.setCatShowAllOnOff(  owner.hierarchicalAdapter ,false, uiItem, filterPos.element)
            }
        }

        // Restores the shared collapse state on each bind so recycled views match it. The `!!`
        // throws if the binding or the expand view is null.
        if( !MainActivity.appState.category_filters_collapsed) {
            uiItem?.filterByCategory?.visibility = View.VISIBLE

            Glide.with( owner.appState.applicationContext)
                .load(R.drawable.ic_iconmonstr_minus_thin)
                .centerCrop()
                .placeholder(R.drawable.ic_loading_spinner)
                .into(uiItem?.filterByCategoryExpandView!!)

        } else {
            uiItem?.filterByCategory?.visibility = View.GONE

            Glide.with( owner.appState.applicationContext)
                    .load(R.drawable.ic_iconmonstr_plus_thin)
                    .centerCrop()
                    .placeholder(R.drawable.ic_loading_spinner)
                    .into(uiItem?.filterByCategoryExpandView!!)
        }

        // Null responses are dropped, and each non-null response goes to a fresh
        // CategoryFiltersResponseListener for this binding.
        val listener: (ResponseSearch?) -> Unit = { it?.let(CategoryFiltersResponseListener(owner,uiItem,filterPos)) }
        // put returns the listener this view held before, if any. It is unsubscribed, so a rebind
        // leaves only one subscription per view.
        listeners.put(holder.itemView, listener)?.let { owner.hierarchical.searcher.response.unsubscribe(it) }
        owner.hierarchical.searcher.response.subscribe(listener)
    }

    private companion object {
        /**
         * Weak keys let an entry drop once its view is no longer referenced.
         */
        val listeners = WeakHashMap<View, (ResponseSearch?) -> Unit>()
    }
}
