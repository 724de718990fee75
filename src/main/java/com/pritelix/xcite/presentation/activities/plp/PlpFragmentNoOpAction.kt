/*
 * A shared action that does nothing when invoked and returns Unit.
 */
package com.pritelix.xcite.presentation.activities.plp

import kotlin.jvm.functions.Function0

private object PlpFragmentNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
