/*
 * Abstract base whose open, non-null error and addressId properties subclasses may override.
 */
package com.pritelix.xcite.data.response

abstract class BaseResponseModel(
    open var errorCode: String,
    open var errorMessage: String,
    open var displayMessage: String,
    open var addressId: String
)
