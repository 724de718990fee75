/*
 * Converts a nullable Int to Double, with null giving 0.0.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

fun Int?.toDouble() = this?.toDouble() ?: 0.0
