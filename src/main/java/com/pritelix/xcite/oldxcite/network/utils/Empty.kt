package com.pritelix.xcite.oldxcite.network.utils

/**
 * Empty data [DataResult]
 */
object Empty: DataResult<Nothing>()
