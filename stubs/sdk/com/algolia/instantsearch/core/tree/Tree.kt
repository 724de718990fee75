// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// a tree of selectable nodes, its view model and the view that shows it.
package com.algolia.instantsearch.core.tree

import com.algolia.instantsearch.core.SubscriptionEvent
import com.algolia.instantsearch.core.SubscriptionValue
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.connectionOf

data class Node<T>(val content: T, val isSelected: Boolean = false, val children: List<Node<T>> = listOf())

data class Tree<T>(val children: List<Node<T>> = listOf())

interface TreeView<K, O> {
    var onSelectionChanged: ((K) -> Unit)?
    fun setTree(tree: O)
}

/** Holds a tree and the keys of its selected path; [eventSelection] carries a key the user picked. */
open class TreeViewModel<K, T>(tree: Tree<T> = Tree()) {
    val tree = SubscriptionValue(tree)
    val selections = SubscriptionValue<List<K>>(listOf())
    val eventSelection = SubscriptionEvent<K>()
}

/** Shows the view model's tree through [presenter] and sends the view's picks to the view model. */
fun <K, T, O> TreeViewModel<K, T>.connectView(view: TreeView<K, O>, presenter: (Tree<T>) -> O): Connection {
    val show: (Tree<T>) -> Unit = { view.setTree(presenter(it)) }
    return connectionOf(
        onConnect = {
            view.onSelectionChanged = { eventSelection.send(it) }
            tree.subscribePast(show)
        },
        onDisconnect = {
            view.onSelectionChanged = null
            tree.unsubscribe(show)
        }
    )
}
