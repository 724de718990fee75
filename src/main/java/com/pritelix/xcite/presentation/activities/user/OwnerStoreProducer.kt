/*
 * Delegates each invoke to ownerProducer without caching, so the owner is produced again on every
 * call.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
 */
@Suppress("unused")
public class OwnerStoreProducer<out VM : ViewModelStoreOwner>(
    public val ownerProducer: () -> VM
) : () -> VM {
    override fun invoke(): VM = ownerProducer()
}
