/*
 * Three password states: error, success, or not yet defined.
 */
package com.pritelix.xcite.oldxcite.utlis.states

enum class PasswordState{
    ERROR , SUCCESS , NOT_DEFINED
}
