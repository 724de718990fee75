/*
 * Empty open class that request models can extend as a shared type.
 */
package com.pritelix.xcite.oldxcite.data.remote.model.base

open class BaseRequest
