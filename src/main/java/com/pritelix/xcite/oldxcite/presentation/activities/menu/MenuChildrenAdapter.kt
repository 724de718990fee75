/*
 * Lists the children of one category node and turns a tap on a child's title into a local
 * broadcast. Before routing, every tap stores the child in appState.selectedOldMenuItem. The
 * intents carry no extras, so the chosen item and any MenuRedirect reach receivers only through
 * appState fields. The broadcast sent depends on forMainMenu, set in setMenuChildren, and on
 * whether the child has children. Click listeners use the context captured in onCreateViewHolder.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.MenuChildLineItemBinding
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree

class MenuChildrenAdapter(
    var appState: XciteApp
) : RecyclerView.Adapter<ChildrenViewHolder>() {

    var childItems: MutableList<CategoriesTree> = ArrayList()
    lateinit var context: Context
    /**
     * Stays false unless setMenuChildren sets it; MenuAdapter always passes true.
     */
    var forMainMenu: Boolean = false


    /**
     * Copies the list and sets the routing mode that every later tap reads.
     */
    fun setMenuChildren(childItems: List<CategoriesTree>, forMainMenu: Boolean) {
        this.childItems = childItems.toMutableList()
        this.forMainMenu = forMainMenu
    }

    fun clearAll() {
        // Read before clearing so the removed range covers every old position.
        val size = childItems.size
        childItems.clear()
        Log.d("MENU_CHILD_DATA_CLEARED", childItems.toString())
        notifyItemRangeRemoved(0, size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildrenViewHolder {
        val binding = MenuChildLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ChildrenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildrenViewHolder, position: Int) {
        val childItem = childItems[position]
        Log.d("child","${childItem.name}")
        Log.d("child",childItem.toString())
        Log.d("page","child menu adapter")
        holder.binding.childItemTitle.text = childItem.name
        // The arrow marks children that have their own non-null children list.
        if(childItem.children!=null)
            holder.binding.ivForwardArrow.visibility = View.VISIBLE
        else
            holder.binding.ivForwardArrow.visibility = View.GONE
        holder.binding.childItemTitle.setOnClickListener {
            Log.i("childItem: ",childItem.toString())
            appState.selectedOldMenuItem = childItem

            // Routing: main menu with children and type department or list sends a redirect; main
            // menu with children of another type sends the main-menu broadcast; not main menu with
            // children sends the category broadcast; no children sends a redirect.
            if (forMainMenu && childItem.children != null) {
                if (childItem.type == "department" || childItem.type == "list") {
                    // let runs only for a non-null name; a null name leaves
                    // selectedOldMenuRedirect null, but the redirect broadcast is still sent.
                    appState.selectedOldMenuRedirect = childItem.name?.let {
                        MenuRedirect(
                            it,
                            forMainMenu,
                            "c"
                        )
                    }
                    val intent = Intent(appState.BROADCAST_FOR_MENU_REDIRECT)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    val intent = Intent(appState.BROADCAST_FOR_MAIN_MENU)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }

            } else if (!forMainMenu && childItem.children != null) {
                Log.i("BRDCAST_MENU_CATEGORY: ", "yes")
                Log.d("pr","${childItem.type}")
                // No MenuRedirect is set here, so receivers have only selectedOldMenuItem to read.
                val intent = Intent(appState.BROADCAST_FOR_MENU_CATEGORY)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                Log.i("BRDCAST_MENU_CATEGORY: ", "yes2")
                // Items without children redirect by name with code "c".
                appState.selectedOldMenuRedirect = MenuRedirect(
                    slug = childItem.name.orEmpty(),
                    forMainMenu = forMainMenu, reDirect = "c"
                )
                val intent = Intent(appState.BROADCAST_FOR_MENU_REDIRECT)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }

        }
    }

    override fun getItemCount(): Int {
        return childItems.size
    }
}

class ChildrenViewHolder(val binding: MenuChildLineItemBinding) : RecyclerView.ViewHolder(binding.root)
