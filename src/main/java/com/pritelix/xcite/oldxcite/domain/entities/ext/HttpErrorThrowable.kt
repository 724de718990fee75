/*
 * Throwable that carries an HttpResult with an optional status code and message, and passes the
 * message up as its own.
 */
package com.pritelix.xcite.oldxcite.domain.entities.ext

import com.pritelix.xcite.oldxcite.network.utils.HttpResult

class HttpErrorThrowable (val httpResult: HttpResult, val code: Int?, val errorMessage:String?): Throwable(errorMessage)
