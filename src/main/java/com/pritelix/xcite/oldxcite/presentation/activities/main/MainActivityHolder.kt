/*
 * Declares an empty class with no members or behavior.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main

class MainActivityHolder
