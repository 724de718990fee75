/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.pritelix.xcite.oldxcite.presentation

class PresentationMarker
