/*
 * Extends the base view model with one abstract hook that receives password text changes.
 */
package com.pritelix.xcite.oldxcite.utils.base.view_model

abstract class AuthViewModel: BaseViewModel() {

    abstract fun onPasswordTextChanged(password: String)
}
