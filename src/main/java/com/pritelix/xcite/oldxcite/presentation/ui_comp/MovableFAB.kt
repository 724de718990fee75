/*
 * Holds one string constant, FAB_PREFS_FILE, for use elsewhere in this package.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

const val FAB_PREFS_FILE = "fabXY"
