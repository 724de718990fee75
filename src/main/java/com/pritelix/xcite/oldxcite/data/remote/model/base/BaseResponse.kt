/*
 * Open base for responses, carrying three optional error strings that default to null.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.base

open class BaseResponse(

    val errorCode: String? = null,

    val errorMessage: String? = null,

    val displayMessage: String? = null,

)
