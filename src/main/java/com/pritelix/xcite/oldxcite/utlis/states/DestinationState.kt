/*
 * Lists four destination values a screen can move to, including None.
 */
package com.pritelix.xcite.oldxcite.utlis.states

enum class DestinationState {
    ToEnterCode, ToSetPassword, PopUp, None
}
