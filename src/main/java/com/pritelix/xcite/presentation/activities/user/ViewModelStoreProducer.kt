/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on first invoke
 * rather than at construction.
 */
package com.pritelix.xcite.presentation.activities.user

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

@Suppress("unused")
public class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
