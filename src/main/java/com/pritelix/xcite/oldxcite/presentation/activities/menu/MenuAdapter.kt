/*
 * Shows a list of top-level category tree nodes, one row each. A row whose node has children shows
 * a nested list, driven by a fresh MenuChildrenAdapter in main-menu mode. Any other row shows an
 * underlined "show all" label. setMenu replaces the whole list and redraws every row, while
 * clearAll empties it and reports the removed range. The context field is set in
 * onCreateViewHolder and read in onBindViewHolder, so binding relies on RecyclerView creating a
 * holder before binding it.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.MenuLineItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree

class MenuAdapter(var appState: XciteApp, val requireActivity: FragmentActivity, val menuOnClicks: MenuOnClicks) : RecyclerView.Adapter<MainViewHolder>() {

    var menuItems: MutableList<CategoriesTree> = ArrayList()
    lateinit var menuChildrenAdapter: MenuChildrenAdapter
    lateinit var context: Context


    /**
     * toMutableList makes a new list, so a later clearAll empties this copy and leaves the
     * caller's list untouched.
     */
    fun setMenu(menuItems: List<CategoriesTree>) {
        this.menuItems = menuItems.toMutableList()
        Log.i("MENU_LIST", menuItems.toString())
        notifyDataSetChanged()
    }

    fun clearAll() {
        // The size is read before clearing because it is 0 afterwards; with 5 items this reports
        // removal of positions 0 to 4.
        val size = menuItems.size
        menuItems.clear()
        Log.d("CART_DATA_CLEARED", menuItems.toString())
        notifyItemRangeRemoved(0, size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = MenuLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Saved for onBindViewHolder, which needs it to resolve the localized show-all label.
        context = parent.context

        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val menuItem = menuItems[position]
        Log.i("menuItem: ",menuItem.toString())
        Log.d("page","menu adapter")

        holder.binding.menuItemTitle.text = menuItem.name
        // Only null is tested, so an empty children list still takes this branch and shows an
        // empty nested list.
        if (menuItem.children != null) {
            holder.binding.recyclerViewChildren.visibility = View.VISIBLE
            holder.binding.showAll.visibility = View.GONE


            // A new child adapter is built on each bind, and setMenuChildren gets true so that
            // child taps use main-menu routing.
            menuChildrenAdapter = MenuChildrenAdapter(appState)
            holder.binding.recyclerViewChildren.adapter = menuChildrenAdapter
            menuChildrenAdapter.setMenuChildren(menuItem.children!!, true)
        } else {
            holder.binding.recyclerViewChildren.visibility = View.GONE
            holder.binding.showAll.visibility = View.VISIBLE


            // Joins the localized label and the lowercased name with a space; a null name is
            // rendered by the template as the text null.
            holder.binding.showAll.text =
                "${appState.getLocale(context.getString(R.string.header_navigation_show_all_label), null)} ${
                    menuItem.name?.lowercase()
                }"

            // OR-ing adds the underline flag and keeps any flags already set.
            holder.binding.showAll.paintFlags = holder.binding.showAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.binding.showAll.setOnClickListener {
            }
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

}

class MainViewHolder(val binding: MenuLineItemBinding) : RecyclerView.ViewHolder(binding.root)
