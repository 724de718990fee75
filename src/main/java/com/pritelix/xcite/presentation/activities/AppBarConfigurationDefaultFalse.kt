/*
 * A stateless function object whose every invocation returns false.
 */
package com.pritelix.xcite.presentation.activities

internal object AppBarConfigurationDefaultFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
