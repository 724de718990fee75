/*
 * Renders top-level footer menu rows from a fixed list of Navigation items. A row with a non-empty
 * children list shows a nested RecyclerView driven by a fresh FooterMenuChildrenAdapter, whose
 * MenuRedirect taps are forwarded to menuOnClicks as slug and redirect type. A row without
 * children shows an underlined "show all" link that derives both values from the row's href and
 * calls menuOnClicks itself.
 */
package com.pritelix.xcite.presentation.activities.user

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
import com.pritelix.xcite.presentation.activities.menu.MainViewHolder
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import java.util.Locale

class FooterMenuAdapter(
    var appState: XciteApp,
    val requireActivity: FragmentActivity,
    val menuOnClicks: MenuOnClicks,
    val menuItems: List<Navigation>): RecyclerView.Adapter<MainViewHolder>(){

    lateinit var context: Context
    lateinit var footerMenuChildrenAdapter: FooterMenuChildrenAdapter

    fun setMenu(menuItems: Children) {

        Log.i("MENU_LIST", menuItems.toString())
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainViewHolder {

        val binding =
            MenuLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // context is stored here and read in onBindViewHolder, which RecyclerView only calls after
        // a holder exists.
        context = parent.context

        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val menuItem = menuItems[position]
        Log.i("menuItem: ", menuItem.toString())

        holder.binding.menuItemTitle.text = menuItem.title

        if(!menuItem.children.isNullOrEmpty()){
            Log.d("menu","parent")
            holder.binding.recyclerViewChildren.visibility = View.VISIBLE
            holder.binding.showAll.visibility = View.GONE
            // A new child adapter is built on every bind, so this field refers only to the one for
            // the most recently bound parent row.
            footerMenuChildrenAdapter = FooterMenuChildrenAdapter(appState) { it ->
                menuOnClicks.itemClicked(it.slug,it.reDirect)
            }
            holder.binding.recyclerViewChildren.adapter = footerMenuChildrenAdapter
            footerMenuChildrenAdapter.setMenuChildren(menuItem.children!!, true)
        }else{
            Log.d("menu","child")
            holder.binding.recyclerViewChildren.visibility = View.GONE
            holder.binding.showAll.visibility = View.VISIBLE
            // If the label resolves to "Show all" and the title is "TV", the link reads "Show all
            // tv"; Locale.ROOT keeps lowercasing independent of the device locale.
            holder.binding.showAll.text = appState.getLocale(context.getString(R.string.header_navigation_show_all_label), null) + " " + (menuItem.title?.lowercase(
                Locale.ROOT))
            holder.binding.showAll.paintFlags = holder.binding.showAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.binding.showAll.setOnClickListener {
                // Slug is the href without its first and last two characters; the last character is the redirect type
                val slug = menuItem.href?.drop(1)?.dropLast(2).toString()
                // For href "/tv/c" the slug is "tv" and the type is "c"; a null href skips the
                // call, and an empty href throws when indexing lastIndex.
                menuItem.href?.let { href -> href[menuItem.href!!.lastIndex].toString() }?.let { redirectType ->
                    menuOnClicks.itemClicked(
                        slug,
                        redirectType
                    )
                }
            }
        }

    }

    fun clearAll() {
    }

    override fun getItemCount(): Int {
        return  menuItems.size

    }
}
