/*
 * Shows each top-level navigation entry as a row with its title. An entry that has children gets a
 * nested list run by a new MenuChildrenAdapter in main-menu mode, and leaf clicks in that list
 * reach menuOnClicks as a slug plus redirect type. An entry without children instead shows an
 * underlined "show all" link that passes its href with an empty redirect type. The context
 * captured while creating a row is what binding later uses to load the label string.
 */
package com.pritelix.xcite.presentation.activities.menu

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
import com.pritelix.xcite.data.home.Children
import com.pritelix.xcite.data.home.Navigation
import com.pritelix.xcite.databinding.MenuLineItemBinding
import java.util.Locale

class MenuAdapter(
    var appState: XciteApp,
    val requireActivity: FragmentActivity,
    val menuOnClicks: MenuOnClicks, val menuItems: List<Navigation>
) :
    RecyclerView.Adapter<MainViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent and read in onBindViewHolder, which works because
     * RecyclerView creates a holder before it binds one.
     */
    lateinit var context: Context
    lateinit var menuChildrenAdapter: MenuChildrenAdapter

    fun setMenu(menuItems: Children) {
        Log.i("MENU_LIST", menuItems.toString())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val itemBinding =
            MenuLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return MainViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val menuItem = menuItems[position]
        Log.i("menuItem: ", menuItem.toString())

        holder.binding.menuItemTitle.text = menuItem.title

        // A null and an empty children list both take the "show all" branch.
        if (!menuItem.children.isNullOrEmpty()) {
            Log.d("menu", "parent")
            holder.binding.recyclerViewChildren.visibility = View.VISIBLE
            holder.binding.showAll.visibility = View.GONE
            // A fresh child adapter is built on every bind, so this field refers only to the one
            // for the most recently bound parent row.
            menuChildrenAdapter =
                MenuChildrenAdapter(appState, onItemClicked = { item ->
                    menuOnClicks.itemClicked(item.slug, item.reDirect)
                })
            holder.binding.recyclerViewChildren.adapter = menuChildrenAdapter
            // Passing true makes child rows that have their own children send the main-menu
            // broadcast rather than call the click lambda above.
            menuChildrenAdapter.setMenuChildren(menuItem.children!!, true)
        } else {
            Log.d("menu", "child")
            holder.binding.recyclerViewChildren.visibility = View.GONE
            holder.binding.showAll.visibility = View.VISIBLE
            // With localized label L and title "Phones", the text becomes "L phones"; a null title
            // appends the text "null".
            holder.binding.showAll.text = appState.getLocale(
                context.getString(R.string.header_navigation_show_all_label),
                null
            ) + " " + menuItem.title?.lowercase(
                Locale.ROOT
            )
            // OR-ing adds the underline while keeping whatever paint flags the view already had.
            holder.binding.showAll.paintFlags =
                holder.binding.showAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.binding.showAll.setOnClickListener {
                // A row whose href is null does nothing when tapped.
                menuItem.href?.let { href -> menuOnClicks.itemClicked(href, "") }
            }
        }
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    fun clearAll() {
    }
}

class MainViewHolder(val binding: MenuLineItemBinding) : RecyclerView.ViewHolder(binding.root)
