// Plain stand-in for firebase-perf (not served by any registry): connections are not measured.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    /** Returns the connection itself. */
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
