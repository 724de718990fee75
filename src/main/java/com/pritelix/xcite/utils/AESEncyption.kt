package com.pritelix.xcite.utils

/**
 * Stand-in for the app's decryption of the map key that the shop config sends. The key is hidden
 * from readers, so no decoder is written here: the value passes on as it was sent (the stub
 * server's config carries no real key).
 */
object AESEncyption {
    fun decrypt(strToDecrypt: String): String? = strToDecrypt
}
