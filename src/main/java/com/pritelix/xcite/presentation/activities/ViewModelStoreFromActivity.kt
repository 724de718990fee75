/*
 * Provides the activity's ViewModelStore on demand, reading it at each invocation instead of at
 * construction.
 */
package com.pritelix.xcite.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreFromActivity(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
