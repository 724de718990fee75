package com.pritelix.xcite.oldxcite.utils.localization

/**
 * [LocalizationManager] is an interface that represents a contract on how to handle translations
 * during runtime
 */
interface LocalizationManager {

    /**
     * Gets a translated string corresponding to a given key,
     *
     * @param key The key of the string
     * @param fallbackStrategy Translations may fail due to a multitude of reasons,
     * for example, the backend may not provide a translation for a given key
     */
    suspend fun get(
        key: String,
        fallbackStrategy: FallbackStrategy,
    ): String?

    /**
     * Gets a translated string corresponding to a given key, falling back to the key itself
     */
    suspend fun get(key: String): String? = get(key, FallbackStrategy.KeyFallbackStrategy)

    /**
     * Clears all data from the [LocalizationManager]
     */
    suspend fun reset()

    /**
     * [FallbackStrategy] is a set of fallback scenarios if a translation is not found
     */
    sealed class FallbackStrategy {
        // Produces the string used in place of a missing translation; it must return a non-null
        // value.
        abstract fun handleFallback(key: String): String

        // Echoes the key unchanged, so an untranslated key is shown as its raw key text.
        object KeyFallbackStrategy : FallbackStrategy() {
            override fun handleFallback(key: String): String = key
        }
    }
}
