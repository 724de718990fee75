/*
 * Names the five form fields, from first name through password.
 */
package com.pritelix.xcite.oldxcite.utlis.states

enum class FieldState {
    FIRST_NAME, LAST_NAME,Email, MOBILE_NO,PASSWORD
}
