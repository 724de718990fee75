package com.pritelix.xcite.oldxcite.network.utils

/**
 * Loading data [DataResult]
 */
 object Loading: DataResult<Nothing>()
