/*
 * Returns the activity's default ViewModelProvider.Factory, reading it anew on each call rather
 * than capturing it at construction.
 */
package com.pritelix.xcite.presentation.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryFromActivity2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
