package com.pritelix.xcite.oldxcite.network.utils

/**
 * DataResult sealed class that handles the states:
 * [Success], [Error], [Loading] and [Empty]
 */
sealed class DataResult<out T>
