/*
 * Private no-argument lambda with an empty body, so calling it does nothing.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

private val initLoginUiSecond: () -> Unit = {}
