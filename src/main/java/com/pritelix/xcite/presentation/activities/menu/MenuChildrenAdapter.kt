/*
 * Lists child navigation entries and shows a forward arrow on those with their own children. A tap
 * records the entry in appState.selectedMenuItem, then either sends a local broadcast when it has
 * children or builds a MenuRedirect from its href. That MenuRedirect is stored in
 * appState.selectedMenuRedirect and passed to onItemClicked. forMainMenu, given through
 * setMenuChildren, picks which broadcast action is sent.
 */
package com.pritelix.xcite.presentation.activities.menu

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.Children
import com.pritelix.xcite.databinding.MenuChildLineItemBinding

class MenuChildrenAdapter(
    var appState: XciteApp,
    private var onItemClicked: ((MenuRedirect) -> Unit)?
) :
    RecyclerView.Adapter<ChildrenViewHolder>() {

    lateinit var context: Context
    /**
     * MenuAdapter sets this to true; it decides whether a parent entry fires the main-menu or the
     * category broadcast.
     */
    var forMainMenu = false
    var childItems = mutableListOf<Children>()

    fun setMenuChildren(childItems: List<Children>, forMainMenu: Boolean) {
        // toMutableList makes a new list, so clearAll empties this copy and not the caller's list.
        this.childItems = childItems.toMutableList()
        this.forMainMenu = forMainMenu
    }

    fun clearAll() {
        // The size is read before clearing so the removal notice covers every shown row, e.g. 4
        // items removes positions 0 to 3.
        val size = childItems.size
        this.childItems.clear()
        Log.d("MENU_CHILD_DATA_CLEARED", this.childItems.toString())
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildrenViewHolder {
        val itemBinding =
            MenuChildLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ChildrenViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ChildrenViewHolder, position: Int) {
        val childItem = childItems[position]
        holder.binding.childItemTitle.text = childItem?.title
        // Only null counts as having no children, so an empty list still shows the arrow and
        // broadcasts on click.
        if (childItem?.children != null) {
            holder.binding.ivForwardArrow.visibility = View.VISIBLE
        } else {
            holder.binding.ivForwardArrow.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            Log.i("childItem: ", childItem.toString())

            // Set before branching, so every click path, both broadcasts included, leaves this
            // entry in appState.
            appState.selectedMenuItem = childItem
            val url = childItem?.href

            Log.i("forMainMenu: ", forMainMenu.toString())
            Log.i("url: ", url.toString())
            // Entries with children never reach onItemClicked.
            if (forMainMenu && childItem?.children != null) {
                val intent = Intent(appState.BROADCAST_FOR_MAIN_MENU)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else if (!forMainMenu && childItem?.children != null) {
                Log.i("BRDCAST_MENU_CATEGORY: ", "yes")
                val intent = Intent(appState.BROADCAST_FOR_MENU_CATEGORY)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                Log.i("slug: ", url?.drop(1)?.dropLast(2).toString())
                // The redirect type depends on the last character of the href
                when (url?.last().toString()) {
                    "c" -> {
                        // For "/phones-c" the stored slug is "phones-c", keeping the suffix that
                        // the log line above trims off.
                        appState.selectedMenuRedirect = MenuRedirect(url?.drop(1).toString(), forMainMenu, "c")
                    }
                    else -> {
                        // Any other ending keeps the whole href with type "e"; a null href stops
                        // the click here without calling back.
                        appState.selectedMenuRedirect =
                            MenuRedirect(childItem?.href ?: return@setOnClickListener, forMainMenu, "e")
                    }
                }

                // The assertion holds because both branches above have just assigned the field.
                onItemClicked?.invoke(appState.selectedMenuRedirect!!)
            }
        }
    }

    override fun getItemCount(): Int {
        return childItems.size
    }
}

class ChildrenViewHolder(val binding: MenuChildLineItemBinding) : RecyclerView.ViewHolder(binding.root)
