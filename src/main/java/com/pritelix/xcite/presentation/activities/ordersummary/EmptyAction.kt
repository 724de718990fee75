package com.pritelix.xcite.presentation.activities.ordersummary

/**
 * A lambda that does nothing.
 **/
internal object EmptyAction : Function0<Unit> {
    /**
     * This is a singleton, so every caller shares one instance, and invoking it does nothing.
     */
    override fun invoke() {
        // No-op
    }
}
