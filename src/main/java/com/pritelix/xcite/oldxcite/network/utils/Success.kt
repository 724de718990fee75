/*
 * Wraps a successful value of type T as a DataResult of T.
 */
package com.pritelix.xcite.oldxcite.network.utils

data class Success<T>(val data: T) : DataResult<T>()
