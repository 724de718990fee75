/*
 * Singleton no-argument function object whose invoke does no work, returning Unit.
 */
package com.pritelix.xcite.presentation.activities.cart

internal object CartFragmentOnViewCreatedAction : Function0<Unit> {
    override fun invoke() {
    }
}
