package com.pritelix.xcite

/**
 * Addresses of the outside servers the app calls. Each call site keeps its own address as the
 * default; when the system property "xcite.server" names a server (for runs and tests, the local
 * stub server of stubs/server, e.g. "http://127.0.0.1:8080/"), its scheme, host and port take the
 * place of the default's, and the path stays.
 */
object ServerSettings {

    fun url(default: String): String {
        val server = System.getProperty("xcite.server")?.takeIf { it.isNotBlank() } ?: return default
        return default.replaceFirst(Regex("^https?://[^/]+/?"), server.trimEnd('/') + "/")
    }
}
