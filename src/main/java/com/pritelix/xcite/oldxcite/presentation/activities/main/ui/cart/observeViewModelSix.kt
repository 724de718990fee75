/*
 * Private suspending CoroutineScope extension with an empty body, so it returns at once.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.observeViewModelSix() {}
