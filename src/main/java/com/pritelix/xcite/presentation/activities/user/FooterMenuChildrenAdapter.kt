/*
 * Lists the child entries of one menu node and turns a tap into a MenuRedirect stored in the
 * shared XciteApp, then passes it to the optional callback. Leaf entries build a new redirect from
 * their href, while entries with their own children resend the redirect already held in appState.
 * forMainMenu is copied into each new redirect.
 */
package com.pritelix.xcite.presentation.activities.user

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.home.Children
import com.pritelix.xcite.databinding.MenuChildLineItemBinding
import com.pritelix.xcite.presentation.activities.menu.ChildrenViewHolder
import com.pritelix.xcite.presentation.activities.menu.MenuRedirect

class FooterMenuChildrenAdapter(var appState: XciteApp,private val onItemClicked: ((MenuRedirect) -> Unit)?) :
    RecyclerView.Adapter<ChildrenViewHolder>() {
    var forMainMenu = false
    lateinit var context: Context
    var childItems = mutableListOf<Children>()


    fun setMenuChildren(childItems: List<Children>, forMainMenu: Boolean) {
        // Copies the list without notifying; FooterMenuAdapter calls this right after attaching
        // the adapter.
        this.childItems = childItems.toMutableList()
        this.forMainMenu = forMainMenu
    }

    fun clearAll() {
        // The count is read before clear() so notifyItemRangeRemoved reports the rows that
        // existed.
        val size = childItems.size
        childItems.clear()
        Log.d("MENU_CHILD_DATA_CLEARED", childItems.toString())
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildrenViewHolder {

        val binding =
            MenuChildLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context

        return ChildrenViewHolder(binding)


    }

    override fun getItemCount() = childItems.size


    override fun onBindViewHolder(holder: ChildrenViewHolder, position: Int) {

        val childItem = childItems[position]
        holder.binding.childItemTitle.text = childItem?.title

        // Only null is tested, so an entry with an empty children list still shows the arrow.
        if (childItem?.children != null) {
            holder.binding.ivForwardArrow.visibility = View.VISIBLE
        } else {
            holder.binding.ivForwardArrow.visibility = View.GONE
        }

        holder.binding.childItemTitle.setOnClickListener {
            Log.i("childItem: ", childItem.toString())
            // Every tap records the tapped entry in appState, whichever branch follows.
            appState.selectedMenuItem = childItem
            val url = childItem?.href

            Log.i("forMainMenu: ", forMainMenu.toString())
            Log.i("url: ", url.toString())
            if (forMainMenu && childItem?.children != null) {
                val brodcastforMainMenu = Intent(appState.BROADCAST_FOR_MAIN_MENU)
                // Resends the redirect already stored in appState, which must be non-null here or
                // the !! throws.
                onItemClicked?.invoke(appState.selectedMenuRedirect!!)


            } else if (!forMainMenu && childItem?.children != null) {
                Log.i("BRDCAST_MENU_CATEGORY: ", "yes")
                onItemClicked?.invoke(appState.selectedMenuRedirect!!)

            } else {
                // The slug is the url without its first and last two characters.
                val slug = url?.drop(1)?.dropLast(2).toString()
                Log.i("slug: ", slug.toString())
                // Url "/tv/c" gives slug "tv" and a "c" redirect; any other last character yields
                // an "e" redirect carrying the full href.
                if (url?.last()?.toString() == "c") {
                    appState.selectedMenuRedirect = MenuRedirect(slug,forMainMenu,"c")
                } else {
                    // A null href returns from the listener without invoking the callback.
                    appState.selectedMenuRedirect = MenuRedirect(childItem?.href ?: return@setOnClickListener,forMainMenu,"e")
                }
                onItemClicked?.invoke(appState.selectedMenuRedirect!!)
            }
        }

    }
}
