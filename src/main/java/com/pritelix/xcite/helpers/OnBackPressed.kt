/*
 * Declares a single back-press callback for implementing classes to handle.
 */
package com.pritelix.xcite.helpers

interface OnBackPressed {
    fun onBackPressed()
}
