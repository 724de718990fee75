// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// connections between searchers, filter state, view models and views, and the handler that holds them.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

abstract class AbstractConnection : Connection {

    final override var isConnected: Boolean = false
        private set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}

/** A connection made of two functions: what connecting does, and what undoes it. */
internal class ConnectionOf(private val onConnect: () -> Unit, private val onDisconnect: () -> Unit) : AbstractConnection() {
    override fun connect() {
        if (isConnected) return
        super.connect()
        onConnect()
    }

    override fun disconnect() {
        if (!isConnected) return
        super.disconnect()
        onDisconnect()
    }
}

fun connectionOf(onConnect: () -> Unit, onDisconnect: () -> Unit): Connection = ConnectionOf(onConnect, onDisconnect)

/** Holds connections: each one added is connected; [disconnect] and [clear] undo them all. */
class ConnectionHandler(vararg connections: Connection) {

    val connections: MutableList<Connection> = mutableListOf()

    init {
        connections.forEach { this += it }
    }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
    }

    fun clear() {
        disconnect()
        connections.clear()
    }
}
