/*
 * Separates an empty input field from one holding an invalid value.
 */
package com.pritelix.xcite.oldxcite.utlis.states

enum class FieldErrorState {
    FieldEmpty, FieldError
}
