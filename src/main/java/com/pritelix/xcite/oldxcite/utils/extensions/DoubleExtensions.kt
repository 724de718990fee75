/*
 * Reads a nullable Double and treats null as zero.
 */
package com.pritelix.xcite.oldxcite.utils.extensions

fun Double?.getDouble() = this ?: 0.0
