/*
 * Behaves exactly like CreationExtrasFromActivity: each call prefers the optional producer and
 * otherwise falls back to the activity's default creation extras.
 */
package com.pritelix.xcite.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromActivity2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
