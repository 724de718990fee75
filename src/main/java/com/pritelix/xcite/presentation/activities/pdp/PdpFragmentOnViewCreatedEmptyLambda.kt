/*
 * A no-argument callback that does nothing when invoked.
 */
package com.pritelix.xcite.presentation.activities.pdp

private object PdpFragmentOnViewCreatedEmptyLambda : Function0<Unit> {
    override fun invoke() {}
}
