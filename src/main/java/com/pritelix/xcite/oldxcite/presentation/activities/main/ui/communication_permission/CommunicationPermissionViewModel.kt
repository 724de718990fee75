/*
 * Holds the application context injected by Hilt for the permission screen; it defines no state or
 * methods.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CommunicationPermissionViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel()
